/*
 * Runs VideoViewActivity under Robolectric on an empty clip.mp4 in ImageFileHolder.imageFile,
 * which ShadowMediaPlayer is told lasts 10 seconds. The activity is built with the clip's path in
 * the "videoPath" extra and taken to the resumed state. The main looper is then idled so that
 * posted player work runs before each test. The tests check that the clip plays and that sharing
 * hands out a content URI of the app's file provider. They also check that rotation keeps the same
 * activity and position, that recreation resumes at the saved position, and that tapping the
 * toolbar's image buttons finishes the activity.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.utils.ImageFileHolder;
import photovideo.slideshow.withmusic.TestHost;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {
    private File video;
    private ActivityController<VideoViewActivity> controller;
    private VideoViewActivity activity;

    @Before
    public void playAVideoOfTheOutputsFolder() throws Exception {
        TestHost.clearFileProviderCache();
        video = new File(ImageFileHolder.imageFile, "clip.mp4");
        // An empty file is enough, because the shadow player plays whatever media info is
        // registered for the path and never reads the bytes.
        new FileOutputStream(video).close();
        // MediaInfo(10000, 0) means a 10000 ms duration and no preparation delay, so the player is
        // ready as soon as the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("videoPath", video.getAbsolutePath());
        controller = Robolectric.buildActivity(VideoViewActivity.class, intent).setup();
        activity = controller.get();
        // Without this, prepare and start callbacks posted during setup would still be queued, and
        // isPlaying would be false.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsTheFileAndSharesItThroughTheFileProvider() {
        assertTrue(activity.isPlaying());

        activity.shareButton.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send to", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority must match the provider the app declares, or receivers could not open the
        // stream.
        assertEquals("photovideo.slideshow.withmusic.fileprovider", stream.getAuthority());
    }

    @Test
    public void rotationKeepsThePlayerAndItsPosition() {
        // 4000 ms is well inside the 10000 ms clip, so playback can go on after the seek.
        activity.seekTo(4000);
        shadowOf(Looper.getMainLooper()).idle();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // Robolectric keeps the same instance only when the activity declares that it handles this
        // change itself; otherwise it would recreate the activity, and assertSame would fail.
        controller.configurationChange(landscape);

        assertSame(activity, controller.get());
        // The position is checked with >= because playback keeps advancing past 4000.
        assertTrue(activity.getCurrentPosition() >= 4000);
        assertTrue(activity.isPlaying());
    }

    @Test
    public void recreationResumesAtTheSavedPosition() {
        activity.seekTo(4000);
        shadowOf(Looper.getMainLooper()).idle();
        // The new player takes half a second to prepare, so it is still preparing when resumed,
        // and, as on a device, a call it does not allow in a state puts it in the error state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 500));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));

        controller.recreate();
        // Idling one second covers the 500 ms preparation delay, so the new player can prepare,
        // seek and start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // After recreate, controller.get() is the new activity, not the one in the field.
        assertTrue(controller.get().getCurrentPosition() >= 4000);
        assertTrue(controller.get().isPlaying());
    }

    @Test
    public void backWithoutALoadedAdLeavesThePlayer() {
        // Clicking every ImageButton among the toolbar's children reaches the navigation button
        // without depending on its index.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }

        assertTrue(activity.isFinishing());
    }
}
