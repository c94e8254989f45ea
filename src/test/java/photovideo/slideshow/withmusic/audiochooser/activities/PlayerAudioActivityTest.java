package photovideo.slideshow.withmusic.audiochooser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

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
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerAudioActivityTest {
    /** The device's audio table: two songs, 30 s and 45 s long. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "_data"});
            cursor.addRow(new Object[]{1L, "Morning", "/sdcard/Music/morning.mp3"});
            cursor.addRow(new Object[]{2L, "Sunset", "/sdcard/Music/sunset.mp3"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private PlayerAudioActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        addSong(1, 30000);
        addSong(2, 45000);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(PlayerAudioActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rv_audio);
        idle(0);
    }

    private void addSong(long id, int durationMs) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        list.measure(View.MeasureSpec.makeMeasureSpec(494, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 494, 800);
    }

    private RecyclerView.ViewHolder row(int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    private void click(int position) {
        row(position).itemView.performClick();
        idle(0);
    }

    /** Drags the bar's thumb nearest to fromSec over to toSec, as a finger would. */
    private void drag(RangeSeekBarCustom bar, float fromSec, float toSec, float maxSec) {
        float start = 10 * bar.getResources().getDisplayMetrics().density;
        float width = bar.getWidth() - 2 * start;
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, start + fromSec / maxSec * width, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, start + toSec / maxSec * width, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, start + toSec / maxSec * width, y, 0));
    }

    @Test
    public void choosingARangeOfASongReturnsItToTheEditor() throws Exception {
        // The editor without music opens the chooser.
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "framed" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            images.add(file.getPath());
        }
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class,
                new Intent().putStringArrayListExtra("image path list", images)).setup().get();
        editor.musicLabel.performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(2021, request.requestCode);
        open(request.intent);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Morning", ((AudioViewHolder) row(0)).songName.getText().toString());
        assertEquals("Sunset", ((AudioViewHolder) row(1)).songName.getText().toString());

        // Opening a song shows its player row, playing from the start.
        click(1);
        assertEquals(3, list.getAdapter().getItemCount());
        PlayerViewHolder player = (PlayerViewHolder) row(2);
        assertEquals("Sunset", player.audioName.getText().toString());
        assertEquals("00:45", player.totalTime.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        // Dragging the thumbs sets 10 s .. 20 s; letting go pauses at the start.
        drag(player.rangeSeekBar, 0, 10, 45);
        drag(player.rangeSeekBar, 45, 20, 45);
        idle(0);
        assertEquals(10000, activity.startTimeMs);
        assertEquals(20000, activity.endTimeMs);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(10000, activity.mediaPlayer.getCurrentPosition());

        // Play runs the range and stops at its end, back at its start.
        player.playPauseButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        idle(5000);
        assertEquals("00:15", player.currentTime.getText().toString());
        idle(5100);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(10000, activity.mediaPlayer.getCurrentPosition());
        assertEquals(R.drawable.ic_play, shadowOf(player.playPauseButton.getDrawable()).getCreatedFromResId());

        // Use ends the chooser; the editor then has the song and its range.
        ((AudioViewHolder) row(1)).useButton.performClick();
        assertTrue(activity.isFinishing());
        shadowOf(editor).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("sunset.mp3", editor.musicLabel.getText().toString());
        assertEquals("/sdcard/Music/sunset.mp3", editor.musicPath);
        assertEquals(10000, editor.startTime);
        assertEquals(20000, editor.endTime);
        assertEquals(10000, editor.duration);
    }

    @Test
    public void aCollapsedSongOpensAgainAndStopsPlaying() {
        open(new Intent());
        click(0);
        assertTrue(activity.mediaPlayer.isPlaying());
        click(0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.mediaPlayer.isPlaying());
        assertFalse(((AudioViewHolder) row(0)).expanded);

        click(0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Morning", ((PlayerViewHolder) row(1)).audioName.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void openingAnotherSongClosesTheFirst() {
        open(new Intent());
        click(0);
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
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
