// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// the remote config. It answers getString from the in-app defaults the app hands it; there is no
// server, so nothing is ever fetched.
package e.c.d.u;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import app.config.ConfigValues;
import e.c.d.u.q.ConfigCache;
import e.c.d.u.q.k;
import e.c.d.u.q.l;

public final class j_2 implements ConfigValues {
    public final Context a;
    public final Executor c = TaskExecutors.MAIN_THREAD;
    /** The in-app defaults. */
    public final ConfigCache f = new ConfigCache();
    public final l g;

    public j_2(Context context) {
        this.a = context;
        this.g = new l(context);
    }

    @Override
    public String getString(String key) {
        k container = f.get();
        return container == null ? "" : container.configs.optString(key);
    }
}
