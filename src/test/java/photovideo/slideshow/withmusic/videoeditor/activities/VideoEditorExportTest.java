/*
 * Runs the whole export under Robolectric. It starts at the editor's export button, follows
 * ExportProgressDialog's percentages and the .mp4 written into ImageFileHolder.imageFile, then
 * passes through HomeActivity to MyCreationActivity, which opens VideoViewActivity. The three
 * nested shadows work together through static fields. PresentationTimeHost keeps the last
 * presentation time set on the EGL surface. EncoderHost keeps the codec whose input surface was
 * made. SwapHost turns each eglSwapBuffers into one 4-byte input buffer of that codec, stamped
 * with the kept time. The file's length therefore counts the frames drawn plus the music bytes,
 * and a song with no registered track makes the export fail.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Surface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.IEManagerGL;
import app.dialogs.ExportProgressDialog;
import app.utils.ImageFileHolder;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.TestHost;

/**
 * The export, from the editor's button to the .mp4 in the outputs folder and on to My creations.
 * The device's part is played by shadows: the codecs copy their input to their output, the H.264
 * encoder's input surface takes one 4-byte frame per EGL swap, and the muxer appends the samples
 * it is given to the file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VideoEditorExportTest.EncoderHost.class, VideoEditorExportTest.SwapHost.class,
        VideoEditorExportTest.PresentationTimeHost.class})
public class VideoEditorExportTest {
    private ArrayList<String> images;
    private String music;

    @Before
    public void setUp() throws Exception {
        images = TestHost.slideShowImages(2);
        music = new File(RuntimeEnvironment.getApplication().getCacheDir(), "song.mp3").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music), new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Only this path has a 4096-byte audio track. The failure test's "broken.mp3" is never
        // registered, so the extractor finds no sound there.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(music), MediaFormat.createAudioFormat("audio/mpeg", 44100, 2), new byte[4096]);
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config_preferences", 0).edit()
                .putLong("IMAGE_SHOW_TIME", 500L).putLong("TRANSITION_TIME", 300L).commit();
    }

    @After
    public void endTheGlThread() {
        // The manager is one shared instance, so its surface is released after each test rather
        // than being carried into the next.
        IEManagerGL.Holder.INSTANCE.releaseSurface();
    }

    /** The editor as TimeSettingsActivity opens it, with a heart from the first image into the second. */
    private VideoEditorActivity launchEditor(String music) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class)
                .putStringArrayListExtra("image path list", images)
                .putExtra("transition list", new int[]{33, -1})
                .putExtra("audio_uri", music)
                .putExtra("mBgmStartPos", 0L).putExtra("mBgmEndPos", 6000L).putExtra("mBgmDuration", 6000L)
                .putExtra("outputWidth", 720).putExtra("outputHeight", 1280);
        VideoEditorActivity activity = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the export has ended, either way. */
    private static void awaitExport(VideoEditorActivity activity) throws InterruptedException {
        // The progress dialog closes on success and on failure, so this wait serves both tests.
        TestHost.awaitMain(() -> !activity.exportProgressDialog.isShowing());
    }

    @Test
    public void exportWritesTheMp4WithRisingProgressAndMyCreationsOpensIt() throws Exception {
        VideoEditorActivity activity = launchEditor(music);
        activity.findViewById(R.id.tv_export).performClick();
        ExportProgressDialog dialog = activity.exportProgressDialog;
        assertTrue(dialog.isShowing());
        List<Float> progress = new ArrayList<>();
        // The view shows texts such as "12.5%"; each change is parsed to its number with the
        // percent sign removed.
        dialog.progressView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                progress.add(Float.parseFloat(s.toString().replace("%", "")));
            }
        });
        awaitExport(activity);

        // 500 ms of the first image, 300 of the heart and 500 of the second: 39 frames at 30 fps.
        assertEquals(38, progress.size());
        // Each value is above the one before it, so no percentage repeats or goes backwards.
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) > progress.get(i - 1));
        }
        assertEquals("Embedding audio. Please wait..", dialog.titleView.getText().toString());
        assertEquals("Video saved successfully!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(result.hasExtra("goToVideoPreview"));
        File video = new File(result.getStringExtra("videoPath"));
        assertEquals(ImageFileHolder.imageFile, video.getParentFile());
        assertTrue(video.getName().endsWith(".mp4"));
        // Every frame, then the whole sound (the music's 4096 bytes through decoder and encoder).
        assertEquals(39 * 4 + 4096, video.length());
        // The folder of the source images is left empty after the export.
        assertEquals(0, new File(images.get(0)).getParentFile().list().length);

        // TimeSettings, BlurImage, ImagesRecycler and the picker hand this result back (their own
        // tests) to Home, which opens My creations on the video, which plays it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_generate_video).performClick();
        // The editor's result is given to Home as the answer to the request its generate-video
        // button started.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        Intent creations = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), creations.getComponent().getClassName());
        String path = video.getAbsolutePath();
        // The metadata is registered for the new file so My creations can read 720 × 1280 and 1300
        // ms from it without a decoder.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1300");
        MyCreationActivity myCreations = Robolectric.buildActivity(MyCreationActivity.class, creations).setup().get();
        // The list becomes visible once My creations has loaded its videos.
        TestHost.awaitMain(() -> myCreations.recyclerView.getVisibility() == android.view.View.VISIBLE);
        assertEquals(1, myCreations.adapter.getItemCount());
        // My creations opens the player itself on the path it was given.
        Intent player = shadowOf(myCreations).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(path, player.getStringExtra("videoPath"));
    }

    @Test
    public void aFailedExportToastsLeavesNoFileAndTheEditorStays() throws Exception {
        // A song in which the extractor finds no sound.
        VideoEditorActivity activity = launchEditor(new File(music).getParent() + "/broken.mp3");
        activity.findViewById(R.id.tv_export).performClick();
        awaitExport(activity);

        assertEquals("Save failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.exportProgressDialog.isShowing());
        assertFalse(activity.isFinishing());
        // A failed export leaves nothing in the outputs folder.
        assertEquals(0, ImageFileHolder.imageFile.list().length);
    }

    /** The device's H.264 encoder: what is swapped into its input surface becomes its input. */
    @Implements(MediaCodec.class)
    public static class EncoderHost extends ShadowMediaCodec {
        /**
         * Static so that SwapHost, a separate static shadow, can reach the encoder. It is set in
         * createInputSurface, so swaps depend on that call having come first.
         */
        static MediaCodec surfaceInput;
        @RealObject
        MediaCodec codec;

        @Implementation
        protected Surface createInputSurface() {
            surfaceInput = codec;
            // The app gets a Surface to render into, while the frames reach the codec through
            // SwapHost instead.
            return new Surface(new SurfaceTexture(0));
        }

        @Implementation
        protected void signalEndOfInputStream() {
            // End of stream is an empty input buffer flagged as the end and stamped with the last
            // presentation time in µs, so the copying codec passes the flag on.
            codec.queueInputBuffer(codec.dequeueInputBuffer(-1), 0, 0, PresentationTimeHost.timeNs / 1000,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    /** EGL: a swap hands the encoder one frame, stamped with the surface's presentation time. */
    @Implements(EGL14.class)
    public static class SwapHost extends ShadowEGL14 {
        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            MediaCodec codec = EncoderHost.surfaceInput;
            // A timeout of -1 waits until an input buffer is free.
            int index = codec.dequeueInputBuffer(-1);
            codec.getInputBuffer(index).put(new byte[]{1, 2, 3, 4});
            // Each swap queues these 4 bytes at the time converted to µs; for example, 33333333 ns
            // becomes 33333 µs.
            codec.queueInputBuffer(index, 0, 4, PresentationTimeHost.timeNs / 1000, 0);
            return true;
        }
    }

    @Implements(EGLExt.class)
    public static class PresentationTimeHost {
        /**
         * Nanoseconds from the app's latest eglPresentationTimeANDROID call, read by both the
         * swaps and the end of stream.
         */
        static long timeNs;

        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long nsecs) {
            timeNs = nsecs;
            return true;
        }
    }
}
