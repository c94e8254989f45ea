/*
 * Drives one cold start and reports it on standard output: the Application class, the activity
 * left in front and whether it is finishing, each visible non-empty text, the latest toast and
 * every activity the start launched. It asserts nothing, so it passes whenever the start completes
 * without throwing.
 */
package photovideo.slideshow.withmusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here: the Application from the manifest, then the
 * manifest's launcher activity; runs the main looper's posted work (delayed posts too) and prints
 * what the screen shows. Run with: mvn -q test -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The component of the manifest's launch intent names the activity class, which is loaded
        // by reflection, so the manifest must declare a launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Application: " + app.getClass().getName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances looper time by ten seconds, so work posted with a longer delay stays unrun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        System.out.println("Activity: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(activity.getWindow().getDecorView());
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue and
        // stops on null.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("Started: " + started);
        }
    }

    private static void printTexts(View view) {
        // A view that is not shown has no shown descendants either, so returning here skips its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
