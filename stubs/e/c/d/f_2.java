// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// the app's Firebase instance, with the component that gives the remote config.
package e.c.d;

import android.app.ActivityThread;
import android.content.Context;

import e.c.d.u.p;

public final class f_2 {
    private static f_2 instance;

    public final Components g;

    private f_2(Context context) {
        this.g = new Components(new p(context));
    }

    /** The default instance, on the application that runs. */
    public static synchronized f_2 b() {
        if (instance == null) {
            instance = new f_2(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks that the instance is usable; it always is. */
    public void a() {
    }

    public static final class Components {
        private final p remoteConfigComponent;

        Components(p remoteConfigComponent) {
            this.remoteConfigComponent = remoteConfigComponent;
        }

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfigComponent);
        }
    }
}
