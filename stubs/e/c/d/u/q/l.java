// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// the fetch handler: its settings, the fetched values and the executor it runs on.
package e.c.d.u.q;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class l {
    /** The default minimum fetch interval: twelve hours. */
    public static final long a_4 = 12L * 60 * 60;

    public final Metadata i;
    public final ConfigCache g = new ConfigCache();
    public final Executor e_3 = TaskExecutors.MAIN_THREAD;

    public l(Context context) {
        this.i = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    public static final class Metadata {
        public final SharedPreferences c;

        Metadata(SharedPreferences c) {
            this.c = c;
        }
    }
}
