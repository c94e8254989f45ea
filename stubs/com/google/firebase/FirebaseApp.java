// Stand-in for Firebase (not served here), for its remote config: the app's Firebase instance,
// with the component that gives the remote config. Its parts that the code calls under shrunk
// names: g, the component runtime, and its lookup a(type); a(), the check that it is usable.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Components g;

    private FirebaseApp(Context context) {
        this.g = new Components(new RemoteConfigComponent(context));
    }

    /** The default instance, on the application that runs. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks that the instance is usable; it always is. */
    public void a() {
    }

    public static final class Components {
        private final RemoteConfigComponent remoteConfigComponent;

        Components(RemoteConfigComponent remoteConfigComponent) {
            this.remoteConfigComponent = remoteConfigComponent;
        }

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfigComponent);
        }
    }
}
