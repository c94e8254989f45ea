/*
 * Exercises the consent screen through Robolectric: the start text does nothing until the checkbox
 * is ticked, after which it records IS_PRIVACY_SHOWN in the "remote_config_preferences" store,
 * opens DemoActivity with a "splash" extra and finishes. A returning user whose is_demo_shown flag
 * is set instead waits two seconds for a get-started button that leads to HomeActivity. The policy
 * link falls back to a toast when nothing can open it.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import photovideo.slideshow.withmusic.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startNeedsTheTickThenStoresConsentAndOpensTheIntro() {
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        TextView start = privacy.findViewById(R.id.tv_privacy_start);

        start.performClick();
        // Before the tick a click has no effect at all: no stored flag, no started activity, and
        // the screen stays open.
        assertFalse(app.getSharedPreferences("remote_config_preferences", 0).getBoolean("IS_PRIVACY_SHOWN", false));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(privacy.isFinishing());

        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        // Ticking alone turns the start text white, before any further click.
        assertEquals(privacy.getColor(R.color.color_white), start.getCurrentTextColor());
        start.performClick();
        assertTrue(app.getSharedPreferences("remote_config_preferences", 0).getBoolean("IS_PRIVACY_SHOWN", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DemoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("splash"));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void getStartedShowsAfterTwoSecondsAndGoesHomeOnceTheIntroWasSeen() {
        // Written before the activity is built, so the flag is already in place from the screen's
        // first lifecycle call.
        app.getSharedPreferences("remote_config_preferences", 0).edit().putBoolean("is_demo_shown", true).apply();
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        View getStarted = privacy.findViewById(R.id.tvGetStarted);
        assertEquals(View.GONE, getStarted.getVisibility());

        // Meanwhile the interstitial's load fails, so there is no ad to show first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time are what it takes for the hidden button to appear.
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        getStarted.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkWithoutABrowserToasts() {
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        // With activity checking on, starting an intent that no activity resolves throws instead
        // of being queued, which is how the case of having no browser is produced.
        shadowOf(app).checkActivities(true);
        privacy.findViewById(R.id.tv_privacy_link).performClick();
        assertEquals(privacy.getString(R.string.no_app_toview), ShadowToast.getTextOfLatestToast());
    }
}
