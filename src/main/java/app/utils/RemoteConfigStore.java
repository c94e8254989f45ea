/*
 * Lazily created singleton that saves remote config strings in a private preferences file, one
 * entry per key. Creation runs under the class lock, so threads share a single instance.
 */
package app.utils;

import android.content.Context;

public class RemoteConfigStore {
    public static RemoteConfigStore instance;

    public static synchronized RemoteConfigStore getInstance() {
        RemoteConfigStore remoteConfigStore;
        synchronized (RemoteConfigStore.class) {
            if (instance == null) {
                instance = new RemoteConfigStore();
            }
            remoteConfigStore = instance;
        }
        return remoteConfigStore;
    }

    public void saveRemoteConfig(Context context, String key, String value) {
        // apply() writes asynchronously and overwrites any earlier value for the key.
        context.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
