/*
 * Drives VideoEditorActivity with three images, a transition list and a music range, sent as
 * TimeSettingsActivity sends them. The tests check the editor's state both on screen and in the
 * shared IEManagerGL.Holder.INSTANCE. The timing that frameAt derives comes from the 500 ms image
 * and 300 ms transition times written to preferences in setUp. Taps on the timeline pick a clip,
 * and rows of the transition list set or clear that clip's transition. The play button runs the
 * timeline with a MediaPlayer, and the music label opens MusicEditDialog. Back and discard end the
 * activity with a result for the previous screen.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.IEManagerGL;
import app.dialogs.MusicEditDialog;
import app.gl.operator.TransitionOperator;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.TestHost;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {
    private ArrayList<String> images;
    private String music;

    @Before
    public void setUp() throws Exception {
        images = TestHost.slideShowImages(3);
        music = new File(RuntimeEnvironment.getApplication().getCacheDir(), "song.mp3").getPath();
        // Registers the song path with ShadowMediaPlayer as 10000 ms long, so players given this
        // path can prepare it although no file is written.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music), new ShadowMediaPlayer.MediaInfo(10000, 0));
        // commit writes at once, so the times are stored before launch builds the activity that
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config_preferences", 0).edit()
                .putLong("IMAGE_SHOW_TIME", 500L).putLong("TRANSITION_TIME", 300L).commit();
    }

    /** The intent TimeSettingsActivity sends, with a heart (id 33) into the second image. */
    private VideoEditorActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class)
                .putStringArrayListExtra("image path list", images)
                .putExtra("transition list", new int[]{33, -1, -1})
                .putExtra("audio_uri", music)
                .putExtra("mBgmStartPos", 1000L).putExtra("mBgmEndPos", 6000L).putExtra("mBgmDuration", 5000L)
                .putExtra("outputWidth", 720).putExtra("outputHeight", 1280);
        VideoEditorActivity activity = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup().get();
        // Idling runs the work the activity posted during setup, so the timeline and clips exist
        // when the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(android.view.View view, float x) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same x, 50 ms apart, make a tap rather than a drag; y is fixed
        // at 10.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private static int iconColor(RecyclerView list, int position) {
        ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_transition);
        // Row icons are ColorDrawables whose colour marks the selection: 0xFFFFB060 for the chosen
        // row and 0xFFC4C4D0 for the others, as the first test asserts.
        return ((ColorDrawable) icon.getDrawable()).getColor();
    }

    @Test
    public void tappedClipTakesTheRowsTransitionAndTheNoneRowClearsIt() {
        VideoEditorActivity activity = launch();
        IEManagerGL manager = IEManagerGL.Holder.INSTANCE;
        assertEquals(3, activity.timelineView.imageGroups.size());
        assertEquals(3, manager.clips.size());
        // The id sent for image 0 becomes the first operator of clip 0, and the timeline shows its
        // name, "Heart".
        assertEquals(33, ((TransitionOperator) manager.clips.get(0).operatorList.get(0)).transition.type);
        assertEquals("Heart", activity.timelineView.imageGroups.get(0).transitionName);

        // The timeline starts mid-view; each clip is as wide as its time (4 px per 100 ms here).
        int start = activity.timelineView.getWidth() / 2;
        // Ten pixels past the right edge of the first group lands in the second group, so clip 1
        // becomes current.
        tap(activity.timelineView, start + activity.timelineView.getGroupWidth(0) + 10);
        assertEquals(1, activity.currentClipIndex);
        RecyclerView list = activity.transitionList;
        assertEquals(android.view.View.VISIBLE, list.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        // The list has 62 rows: a none row at position 0, then the transitions. The first
        // transition, "Vertical Slice", is type 0.
        assertEquals(62, list.getAdapter().getItemCount());
        TextView firstName = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_transition_name);
        assertEquals("Vertical Slice", firstName.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second of looper time lets the work posted by the row click finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals(0, ((TransitionOperator) manager.clips.get(1).operatorList.get(0)).transition.type);
        assertEquals(0, activity.transitionIds[1]);
        assertEquals("Vertical Slice", activity.transitionNameText.getText().toString());
        assertEquals("Vertical Slice", activity.timelineView.imageGroups.get(1).transitionName);
        assertEquals(0xFFFFB060, iconColor(list, 1));
        assertEquals(0xFFC4C4D0, iconColor(list, 2));

        // Clip 0: 500 ms and 300 of heart; clip 1: 500 and 300 of the slice; clip 2: 500.
        assertEquals(2100, manager.getDuration());
        assertEquals(0, manager.frameAt(400).clipIndex);
        assertEquals(0.5f, manager.frameAt(650).progress, 0.001f);
        assertEquals(1, manager.frameAt(800).clipIndex);
        assertEquals(-1f, manager.frameAt(1200).progress, 0f);
        assertEquals(1, manager.frameAt(1400).clipIndex);
        assertEquals(0.5f, manager.frameAt(1450).progress, 0.001f);
        assertEquals(2, manager.frameAt(1600).clipIndex);
        assertEquals(-1f, manager.frameAt(2099).progress, 0f);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The none row removes the clip's operators entirely. It also resets the id to -1, clears
        // both names and toasts.
        assertNull(manager.clips.get(1).operatorList);
        assertEquals(-1, activity.transitionIds[1]);
        assertEquals("", activity.transitionNameText.getText().toString());
        assertNull(activity.timelineView.imageGroups.get(1).transitionName);
        assertEquals("Transition deleted!", ShadowToast.getTextOfLatestToast());
        // The none row cleared the selection, so the same row applies its transition again.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(0, activity.transitionIds[1]);
        // The next clip takes the same row too.
        tap(activity.timelineView, start + activity.timelineView.getGroupWidth(0) + activity.timelineView.getGroupWidth(1) + 10);
        assertEquals(2, activity.currentClipIndex);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(0, activity.transitionIds[2]);

        // The arrow goes back to the time settings with what it needs for the next launch.
        activity.findViewById(R.id.iv_back).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result holds the original 33 and the two type-0 choices, and it returns the music
        // range as it came in.
        assertArrayEquals(new int[]{33, 0, 0}, result.getIntArrayExtra("transition list"));
        assertEquals(1000L, result.getLongExtra("mBgmStartPos", 0));
        assertEquals(6000L, result.getLongExtra("mBgmEndPos", 0));
        assertEquals(5000L, result.getLongExtra("mBgmDuration", 0));
        assertEquals(music, result.getStringExtra("audio_uri"));
    }

    @Test
    public void playRunsTheTimelineToItsEndWithTheMusicAndStops() throws Exception {
        VideoEditorActivity activity = launch();
        activity.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isPlaying);

        int[] furthest = {0};
        // The listener records the furthest scroll x reached while playing, since the view scrolls
        // back when play ends.
        activity.timelineView.setOnScrollChangeListener((view, x, y, oldX, oldY) -> furthest[0] = Math.max(furthest[0], x));
        // The ticker is a timer of the app's own, 100 ms a tick in real time.
        TestHost.awaitMain(() -> !activity.isPlaying);

        // The timeline scrolled past half its total width and was then reset to 0.
        assertTrue(furthest[0] > activity.timelineView.getTotalGroupWidth() / 2);
        assertEquals(0, activity.timelineView.getScrollX());
        // The music was started, then paused at the end and rewound to the range's start.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activity.mediaPlayer).getState());
        // 1000 ms is the range start from the launch intent.
        assertEquals(1000, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void musicDialogSetsTheRangeChangesAndDeletesTheMusic() {
        VideoEditorActivity activity = launch();
        activity.musicLabel.performClick();
        MusicEditDialog dialog = (MusicEditDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.mediaPlayer.isPlaying());
        // The dialog's range is in seconds; Done stores 2 and 4 as 2000 and 4000 ms on the
        // activity.
        dialog.onRangeChanged(dialog.rangeSeekBar, 2f, 4f, true);
        dialog.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2000L, activity.startTime);
        assertEquals(4000L, activity.endTime);

        // Change opens the chooser (its answer: PlayerAudioActivityTest).
        activity.musicLabel.performClick();
        dialog = (MusicEditDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_change_music).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PlayerAudioActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // The chooser is opened for a result with code 2021, and the dialog closes as it opens.
        assertEquals(2021, chooser.requestCode);
        assertFalse(dialog.isShowing());

        activity.musicLabel.performClick();
        dialog = (MusicEditDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_delete_music).performClick();
        // Delete clears the path, and the label goes back to "Add Music".
        assertNull(activity.musicPath);
        assertEquals("Add Music", activity.musicLabel.getText().toString());
    }

    @Test
    public void musicThatCannotBeOpenedClosesItsDialog() {
        VideoEditorActivity activity = launch();
        activity.musicPath = new File(activity.getCacheDir(), "gone.mp3").getPath();
        // Setting this source on a player now throws IOException, so the dialog's player cannot be
        // prepared.
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity.musicPath), new IOException("No such file"));
        activity.musicLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Music init failed!", ShadowToast.getTextOfLatestToast());
        // The failed init toasts and closes the dialog it opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void discardEndsTheEditorWithGoToHome() {
        VideoEditorActivity activity = launch();
        // Back does not leave directly; it opens a confirm dialog whose done button discards.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_done).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("goToHome", shadowOf(activity).getResultIntent().getStringExtra("goToHome"));
    }
}
