/*
 * Drives the screen that frames each chosen image into a blurred-background JPEG of the output
 * size and then opens TimeSettingsActivity. Each test builds the launch intent from two real
 * JPEGs, lets the screen's worker threads run while the main looper is pumped, and inspects the
 * forwarded intent, the saved files in filesDir/SlideShowImages and their pixel sizes. The quality
 * and size codes in the intent select the output: 3 with 1 gives 480 by 854, and 2 with 0 gives a
 * square 720 by 720.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import app.model.ImageItem;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.TestHost;

@RunWith(RobolectricTestRunner.class)
public class BlurImageActivityTest {

    /** The intent ImagesRecyclerActivity sends, with two images the test writes. */
    private Intent blurIntent(int quality, int size) throws Exception {
        ArrayList<ImageItem> items = new ArrayList<>();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (int i = 0; i < 2; i++) {
            ImageItem item = new ImageItem();
            // Each input is a real JPEG in the cache dir, written with different arguments per
            // index (40 then 60, each with 30), so the two inputs are not identical.
            item.imagePath = TestHost.jpeg(new File(dir, "photo" + i + ".jpg"), 40 + 20 * i, 30);
            items.add(item);
        }
        return new Intent(RuntimeEnvironment.getApplication(), BlurImageActivity.class)
                .putParcelableArrayListExtra("image path list", items)
                .putExtra("selectedVideoQuality", quality)
                .putExtra("selectedVideoSize", size);
    }

    /** Runs the main looper while the blur and save threads work, until the next screen starts. */
    private static ShadowActivity.IntentForResult awaitNextScreen(Activity activity) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // Peeking leaves the entry queued, so the get that follows still returns it.
        TestHost.awaitMain(() -> shadow.peekNextStartedActivityForResult() != null);
        return shadow.getNextStartedActivityForResult();
    }

    private static int[] jpegSize(String path) throws Exception {
        // ImageIO reads the saved files, so the check measures their real pixel size rather than a
        // value the screen reports.
        BufferedImage image = ImageIO.read(new File(path));
        return new int[]{image.getWidth(), image.getHeight()};
    }

    @Test
    public void framesEachImageAtTheChosenSizeAndOpensTimeSettings() throws Exception {
        ActivityController<BlurImageActivity> controller = Robolectric.buildActivity(BlurImageActivity.class, blurIntent(3, 1)).setup();
        BlurImageActivity activity = controller.get();

        // Back while the work is still running only toasts and keeps the screen open.
        activity.onBackPressed();
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ShadowActivity.IntentForResult next = awaitNextScreen(activity);
        assertEquals(TimeSettingsActivity.class.getName(), next.intent.getComponent().getClassName());
        // The request code matters because the answer from TimeSettingsActivity comes back to this
        // screen, as the last test shows.
        assertEquals(101, next.requestCode);
        File folder = new File(activity.getFilesDir(), "SlideShowImages");
        ArrayList<String> paths = next.intent.getStringArrayListExtra("image path list");
        // Files are named img_blur_bg_ plus the image's index, so the output order follows the
        // incoming list.
        assertEquals(Arrays.asList(new File(folder, "img_blur_bg_0.jpg").getAbsolutePath(),
                new File(folder, "img_blur_bg_1.jpg").getAbsolutePath()), paths);
        for (String path : paths) {
            assertTrue(Arrays.equals(new int[]{480, 854}, jpegSize(path)));
        }
        assertEquals(480, next.intent.getIntExtra("outputWidth", 0));
        assertEquals(854, next.intent.getIntExtra("outputHeight", 0));
        assertTrue(next.intent.hasExtra("goToEditor"));
        // isReady is true by the time the next screen has started.
        assertTrue(activity.isReady);
    }

    @Test
    public void squareFrameClearsOldImagesAndSavesSquareJpegs() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "SlideShowImages");
        folder.mkdirs();
        // A stale file left in the output folder before the screen starts.
        assertTrue(new File(folder, "img_blur_bg_7.jpg").createNewFile());

        BlurImageActivity activity = Robolectric.buildActivity(BlurImageActivity.class, blurIntent(2, 0)).setup().get();
        ConstraintLayout frame = activity.findViewById(R.id.blurBackImageCapture);
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) frame.getLayoutParams()).dimensionRatio);

        ShadowActivity.IntentForResult next = awaitNextScreen(activity);
        // Only the two new JPEGs remain, so the stale one was removed.
        assertEquals(2, folder.list().length);
        assertTrue(Arrays.equals(new int[]{720, 720}, jpegSize(next.intent.getStringArrayListExtra("image path list").get(1))));
        assertEquals(720, next.intent.getIntExtra("outputHeight", 0));
    }

    @Test
    public void passesTheEditorsAnswerBack() throws Exception {
        BlurImageActivity activity = Robolectric.buildActivity(BlurImageActivity.class, blurIntent(3, 2)).setup().get();
        ShadowActivity.IntentForResult next = awaitNextScreen(activity);
        // Plays the answer arriving at this screen for request 101, carrying a goToVideoPreview
        // extra.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK,
                new Intent().putExtra("goToVideoPreview", "goToVideoPreview").putExtra("videoPath", "/v.mp4"));
        // The screen finishes with RESULT_OK and forwards videoPath unchanged.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/v.mp4", shadowOf(activity).getResultIntent().getStringExtra("videoPath"));
    }
}
