/*
 * Runs SplashActivity under Robolectric and checks its launch in two phases. The first phase is
 * the work done during setup: the root view's colour, the values written to the
 * "remote_config_preferences" store, and a music file copied under the files folder. The second
 * phase comes after two seconds of main-looper time, when an installer check either shows a toast
 * and finishes the activity, or opens ActivityPrivacy.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import photovideo.slideshow.withmusic.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchAppliesDefaultsCopiesMusicAndStopsAtTheInstallerCheck() {
        // setup() takes the activity through create, start and resume, so everything the launch
        // does without waiting on the looper is done before the checks below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(splash.getColor(R.color.color_bg), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        SharedPreferences prefs = app.getSharedPreferences("remote_config_preferences", 0);
        assertEquals("ca-app-pub-0000000000000000/0000000001", prefs.getString("KEY_AD_ID_ADMOB_INTERSTITIAL_HOME", null));
        assertEquals("000000000000000_000000000000023", prefs.getString("KEY_AD_ID_FB_INTERSTITIAL_CHOOSE_AUDIO", null));
        assertTrue(new File(app.getFilesDir(), "SlideShowAudio/inspirational_breakthrough.mp3").length() > 0);
        // The activity is not yet finishing here, which shows the installer check waits on the
        // delay and is not run during setup.
        assertFalse(splash.isFinishing());

        // Two seconds of virtual looper time lets the delayed check run without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Apk not installed from Google Play Store", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // The failed check finishes the activity without starting any other screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storeInstallOpensThePrivacyScreen() {
        // Recording this installer for the app's own package before the build is what makes the
        // check pass and lead on to the privacy screen.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPrivacy.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
