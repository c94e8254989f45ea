/*
 * Drives TimeSettingsActivity, the screen that opens VideoEditorActivity for a result and keeps
 * what the editor answers. When launched with "goToEditor", it starts the editor at once with the
 * images, the default music and the output size. The tests send the editor's answer back through
 * receiveResult and move the image and transition bars by touch. They then check three things: the
 * seconds shown in the texts, the milliseconds saved to preferences, and the extras of the
 * editor's relaunch. The image time is kept above the transition time whichever bar moves.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.TestHost;
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;

@RunWith(RobolectricTestRunner.class)
public class TimeSettingsActivityTest {
    /**
     * The editor's extra is compared with this list by equals, so its order and paths are what the
     * first test expects back.
     */
    private static final ArrayList<String> IMAGES = new ArrayList<>(Arrays.asList("/f/img_blur_bg_0.jpg", "/f/img_blur_bg_1.jpg"));

    /** Launches as the blur screen does; the editor opens at once and its intent is returned. */
    private static TimeSettingsActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeSettingsActivity.class)
                .putExtra("image path list", IMAGES).putExtra("goToEditor", "goToEditor")
                .putExtra("outputWidth", 480).putExtra("outputHeight", 854);
        return Robolectric.buildActivity(TimeSettingsActivity.class, intent).setup().get();
    }

    /** Drags the thumb of a bar over 1..10 (image) or 1..9 (transition) from one value to another by touch. */
    private static void drag(RangeSeekBarCustom bar, float from, float to) {
        // The image bar runs 1..10 and the transition bar 1..9; passing the range lets the drag be
        // given in bar values rather than pixels.
        TestHost.drag(bar, 1, bar.getId() == R.id.seekbar_image_time ? 10 : 9, from, to);
    }

    private static int value(RangeSeekBarCustom bar) {
        // Progress is a float; rounding gives the whole seconds that the "N sec" texts show.
        return Math.round(bar.getLeftSeekBar().getProgress());
    }

    @Test
    public void opensTheEditorWithTheImagesAndTheDefaultMusic() {
        TimeSettingsActivity activity = launch();
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoEditorActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(101, editor.requestCode);
        assertEquals(IMAGES, editor.intent.getStringArrayListExtra("image path list"));
        assertEquals(activity.getString(R.string.AUDIO_PATH), editor.intent.getStringExtra("audio_uri"));
        // With no music range chosen yet, the editor is sent a start of 0 ms.
        assertEquals(0, editor.intent.getLongExtra("mBgmStartPos", -1));
        // The default music is at its path on a device; the host has no file there, so it reads 0 ms.
        assertEquals(0, editor.intent.getLongExtra("mBgmEndPos", -1));
        assertEquals(0, editor.intent.getLongExtra("mBgmDuration", -1));
        assertEquals(480, editor.intent.getIntExtra("outputWidth", 0));
        assertEquals(854, editor.intent.getIntExtra("outputHeight", 0));
        // Only an answer from the editor gives this screen a transition list to pass on, as the
        // next test shows.
        assertFalse(editor.intent.hasExtra("transition list"));
    }

    @Test
    public void chosenTimesAreSavedInMsAndTheEditorOpensAgainWithItsKeptValues() {
        TimeSettingsActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        Intent first = shadow.getNextStartedActivityForResult().intent;
        // The editor answers with its transition ids and music range. The activity keeps them and
        // sends them unchanged when it opens the editor again.
        shadow.receiveResult(first, Activity.RESULT_OK, new Intent().putExtra("transition list", new int[]{3, -1})
                .putExtra("mBgmStartPos", 1000L).putExtra("mBgmEndPos", 9000L).putExtra("mBgmDuration", 8000L)
                .putExtra("audio_uri", "/music/song.mp3"));
        shadowOf(Looper.getMainLooper()).idle();
        // The bars still read 3 and 2, the same values a fresh launch starts from in the next
        // test, so the answer does not touch the times.
        assertEquals(3, value(activity.imageSeekBar));
        assertEquals(2, value(activity.transitionSeekBar));

        drag(activity.imageSeekBar, 3, 6);
        drag(activity.transitionSeekBar, 2, 4);
        assertEquals("6 sec", ((TextView) activity.findViewById(R.id.tv_image_time)).getText().toString());
        assertEquals("4 sec", ((TextView) activity.findViewById(R.id.tv_transition_time)).getText().toString());
        // Back saves both times in milliseconds (6 s becomes 6000, 4 s becomes 4000) and opens the
        // editor again with the kept answer.
        activity.findViewById(R.id.iv_back).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("remote_config_preferences", 0);
        assertEquals(6000L, prefs.getLong("IMAGE_SHOW_TIME", 0));
        assertEquals(4000L, prefs.getLong("TRANSITION_TIME", 0));
        Intent again = shadow.getNextStartedActivityForResult().intent;
        assertArrayEquals(new int[]{3, -1}, again.getIntArrayExtra("transition list"));
        assertEquals("/music/song.mp3", again.getStringExtra("audio_uri"));
        assertEquals(1000L, again.getLongExtra("mBgmStartPos", 0));
        assertEquals(9000L, again.getLongExtra("mBgmEndPos", 0));
        assertEquals(8000L, again.getLongExtra("mBgmDuration", 0));
    }

    @Test
    public void imageTimeStaysAboveTransitionTime() {
        TimeSettingsActivity activity = launch();
        drag(activity.imageSeekBar, 3, 5);
        drag(activity.transitionSeekBar, 2, 7);
        // The transition reached 7, which the image time of 5 may not stay at or below, so the
        // image bar is pushed to 8, one above the transition.
        assertEquals(8, value(activity.imageSeekBar));
        assertEquals(7, value(activity.transitionSeekBar));
        assertEquals("8 sec", ((TextView) activity.findViewById(R.id.tv_image_time)).getText().toString());

        // Pulling the image down to 4, below the transition's 7, moves the transition instead. The
        // test checks only that the image stays higher and that the transition text follows its
        // bar.
        drag(activity.imageSeekBar, 8, 4);
        assertTrue(value(activity.imageSeekBar) > value(activity.transitionSeekBar));
        assertEquals(value(activity.transitionSeekBar) + " sec", ((TextView) activity.findViewById(R.id.tv_transition_time)).getText().toString());

        drag(activity.transitionSeekBar, 3, 1);
        // Dragging the transition down to 1 stops it at 2, not at the bar's low end of 1.
        assertEquals(2, value(activity.transitionSeekBar));
        activity.findViewById(R.id.btn_seekbar_reset).performClick();
        // Reset leaves the transition at 2 and the image above it.
        assertEquals(2, value(activity.transitionSeekBar));
        assertTrue(value(activity.imageSeekBar) > 2);
    }

    @Test
    public void passesTheEditorsFinalAnswerBack() {
        TimeSettingsActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        // The editor's "goToHome" answer makes this screen finish and pass that extra on in its
        // own result.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("goToHome", "goToHome"));
        assertTrue(activity.isFinishing());
        assertTrue(shadow.getResultIntent().hasExtra("goToHome"));
    }
}
