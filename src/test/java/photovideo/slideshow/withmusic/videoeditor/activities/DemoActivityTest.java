/*
 * Covers the four-page intro from both entry points: with a "splash" extra, done marks
 * is_demo_shown and opens HomeActivity; without it, skip marks the flag too but only finishes.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private DemoActivity launch(Intent intent) {
        // setup() runs create, start and resume and makes the activity visible before the looper
        // is idled.
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class, intent).setup().get();
        // The interstitial's load fails meanwhile, and so does the Audience Network one after it
        shadowOf(Looper.getMainLooper()).idle();
        return demo;
    }

    @Test
    public void doneFromTheSplashPathMarksTheIntroSeenAndOpensHome() {
        DemoActivity demo = launch(new Intent(app, DemoActivity.class).putExtra("splash", "splash"));
        ViewPager2 pager = demo.findViewById(android.R.id.list);
        assertEquals(4, pager.getAdapter().getItemCount());

        pager.setCurrentItem(3, false);
        // Idling lets the page change settle before done is pressed on the last page.
        shadowOf(Looper.getMainLooper()).idle();
        // The done and skip handlers are called directly with null rather than through a button
        // click.
        demo.onDonePressed(null);
        assertTrue(app.getSharedPreferences("remote_config_preferences", 0).getBoolean("is_demo_shown", false));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(demo.isFinishing());
    }

    @Test
    public void skipFromHomesHelpButtonOnlyCloses() {
        DemoActivity demo = launch(new Intent(app, DemoActivity.class));
        demo.onSkipPressed(null);
        assertTrue(app.getSharedPreferences("remote_config_preferences", 0).getBoolean("is_demo_shown", false));
        // Nothing is started here, unlike the splash path, so finishing returns to whatever opened
        // the intro.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(demo.isFinishing());
    }
}
