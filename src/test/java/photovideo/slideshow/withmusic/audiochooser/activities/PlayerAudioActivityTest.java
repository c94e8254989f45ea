/*
 * Exercises the audio chooser activity against a media store of two songs held by
 * TestHost.MediaStore, with durations fed to Robolectric's ShadowMediaPlayer. Tests open the
 * activity and then act on rows of its RecyclerView. After each change the list must be run,
 * measured and laid out before view holders can be found, which idle does. Opening a song inserts
 * a player row directly below it, so positions below an open song shift by one, and the tests
 * index rows with that in mind.
 */
package photovideo.slideshow.withmusic.audiochooser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.audio.viewholder.AudioViewHolder;
import app.audio.viewholder.PlayerViewHolder;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.TestHost;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerAudioActivityTest {
    private PlayerAudioActivity activity;
    /**
     * The chooser's song list, set by open; row and idle need it.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        // Registers the fake store for the "media" authority, so the activity's MediaStore queries
        // return the rows addSong inserts.
        Robolectric.setupContentProvider(TestHost.MediaStore.class, "media");
        addSong(1, "Morning", 30000);
        addSong(2, "Sunset", 45000);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(PlayerAudioActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rv_audio);
        idle(0);
    }

    /** A song of the device's audio table, its media info as the host's player knows it. */
    private void addSong(long id, String title, int durationMs) {
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media._ID, id);
        song.put(MediaStore.Audio.Media.TITLE, title);
        // The path is the lowercased title, so "Sunset" becomes /sdcard/Music/sunset.mp3, the
        // value the editor is later expected to receive.
        song.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/" + title.toLowerCase() + ".mp3");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        // The player row's total time comes from this media info, keyed by the row's content URI:
        // 45000 ms shows as 00:45.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Without a measure and layout pass no view holders exist and row returns null, including
        // for rows the last change added.
        list.measure(View.MeasureSpec.makeMeasureSpec(494, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 494, 800);
    }

    private RecyclerView.ViewHolder row(int position) {
        // Null for any position the last layout did not place.
        return list.findViewHolderForAdapterPosition(position);
    }

    private void click(int position) {
        row(position).itemView.performClick();
        idle(0);
    }

    @Test
    public void choosingARangeOfASongReturnsItToTheEditor() throws Exception {
        // The editor without music opens the chooser.
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class,
                new Intent().putStringArrayListExtra("image path list", TestHost.slideShowImages(2))).setup().get();
        // Tapping the music label of an editor that has no music starts the chooser for a result.
        editor.musicLabel.performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(2021, request.requestCode);
        // Opening with the editor's own request intent lets the chooser see the same extras it
        // would get in the app.
        open(request.intent);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Morning", ((AudioViewHolder) row(0)).songName.getText().toString());
        assertEquals("Sunset", ((AudioViewHolder) row(1)).songName.getText().toString());

        // Opening a song shows its player row, playing from the start.
        click(1);
        // The player row sits at position 2, right under the opened song at 1.
        assertEquals(3, list.getAdapter().getItemCount());
        PlayerViewHolder player = (PlayerViewHolder) row(2);
        assertEquals("Sunset", player.audioName.getText().toString());
        assertEquals("00:45", player.totalTime.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        // Dragging the thumbs sets 10 s .. 20 s; letting go pauses at the start.
        TestHost.drag(player.rangeSeekBar, 0, 45, 0, 10);
        TestHost.drag(player.rangeSeekBar, 0, 45, 45, 20);
        idle(0);
        // The thumb values in seconds are kept in milliseconds.
        assertEquals(10000, activity.startTimeMs);
        assertEquals(20000, activity.endTimeMs);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(10000, activity.mediaPlayer.getCurrentPosition());

        // Play runs the range and stops at its end, back at its start.
        player.playPauseButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        // The label is refreshed every 50 ms, so one more step shows the 15th second whatever the
        // refresh's phase.
        idle(5050);
        assertEquals("00:15", player.currentTime.getText().toString());
        // 10.15 s after the start the 20 s end has passed, so playback must have stopped and gone
        // back to 10 s.
        idle(5100);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(10000, activity.mediaPlayer.getCurrentPosition());
        assertEquals(R.drawable.ic_play, shadowOf(player.playPauseButton.getDrawable()).getCreatedFromResId());

        // Use ends the chooser; the editor then has the song and its range.
        ((AudioViewHolder) row(1)).useButton.performClick();
        assertTrue(activity.isFinishing());
        // Hands the chooser's result back to the editor as the system would on return.
        shadowOf(editor).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("sunset.mp3", editor.musicLabel.getText().toString());
        assertEquals("/sdcard/Music/sunset.mp3", editor.musicPath);
        assertEquals(10000, editor.startTime);
        assertEquals(20000, editor.endTime);
        // The duration is the range length: 20000 minus 10000.
        assertEquals(10000, editor.duration);
    }

    @Test
    public void aCollapsedSongOpensAgainAndAnotherSongClosesIt() {
        open(new Intent());
        click(0);
        assertTrue(activity.mediaPlayer.isPlaying());
        // Tapping the open song again removes its player row and pauses it.
        click(0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.mediaPlayer.isPlaying());
        assertFalse(((AudioViewHolder) row(0)).expanded);

        click(0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Morning", ((PlayerViewHolder) row(1)).audioName.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        // Position 2 is Sunset, one below Morning's player row; opening it closes Morning's
        // player, so the count stays 3 and Sunset's player row sits at 2.
        click(1 + 1);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(row(1) instanceof AudioViewHolder);
        assertEquals("Sunset", ((PlayerViewHolder) row(2)).audioName.getText().toString());
        assertEquals("00:45", ((PlayerViewHolder) row(2)).totalTime.getText().toString());
    }

    @Test
    public void useUnderAnOpenSongReturnsTheTappedSong() {
        open(new Intent());
        click(0);
        ((AudioViewHolder) row(2)).useButton.performClick();
        assertEquals("/sdcard/Music/sunset.mp3", shadowOf(activity).getResultIntent().getStringExtra("audio_uri"));
    }

    @Test
    public void backClosesWithNoResult() {
        open(new Intent());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // Back finishes without setting a result, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
