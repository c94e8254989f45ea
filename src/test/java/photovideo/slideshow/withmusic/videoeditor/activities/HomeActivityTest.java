/*
 * Launches the home screen after both interstitial loads have failed and checks its navigation:
 * generate goes straight to ImagePickerActivity for request 2003 with a PickerController of mode 2
 * and a maxSize of 50, gallery opens MyCreationActivity, help opens DemoActivity without the
 * splash extra, and back needs two presses within two seconds to exit.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.picker.media.core.control.PickerController;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HomeActivity launch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The AdMob interstitial fails to load, then the Audience Network fallback fails too
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void generateVideoWithNoAdOpensThePickerAtOnce() {
        HomeActivity home = launch();
        // After both failures the AdMob field is null and the Audience Network object exists but
        // holds no loaded ad, so nothing is shown before the picker opens.
        assertNull(home.admobInterstitial);
        assertNotNull(home.facebookInterstitial);
        assertFalse(home.facebookInterstitial.isAdLoaded());

        home.findViewById(R.id.tv_generate_video).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(2003, picker.requestCode);
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        PickerController config = picker.intent.getParcelableExtra("PickerController");
        assertEquals(2, config.mode);
        assertEquals(50, config.maxSize);
        // No generate request is left pending, waiting for an ad to finish.
        assertFalse(home.generateRequested);
    }

    @Test
    public void galleryAndHelpOpenTheirScreens() {
        HomeActivity home = launch();
        home.findViewById(R.id.iv_gallery).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_help).performClick();
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(DemoActivity.class.getName(), help.getComponent().getClassName());
        // Without the extra, DemoActivity's skip only closes, as DemoActivityTest checks.
        assertFalse(help.hasExtra("splash"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity home = launch();
        home.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 2.1 s passes, just past the two-second window, so the next press counts as a first press
        // again and does not exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // This press falls inside the fresh window, so the screen finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
