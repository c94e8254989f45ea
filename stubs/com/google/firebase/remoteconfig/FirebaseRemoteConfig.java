// Stand-in for Firebase Remote Config (not served here): the remote config. It answers getString
// from the in-app defaults the app hands it; there is no server, so nothing is ever fetched. Its
// fields keep the shrunk names the code reads: the context (a), the executor (c), the defaults (f)
// and the fetch handler (g).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

import app.config.ConfigValues;

public final class FirebaseRemoteConfig implements ConfigValues {
    public final Context a;
    public final Executor c = TaskExecutors.MAIN_THREAD;
    /** The in-app defaults. */
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigFetchHandler g;

    public FirebaseRemoteConfig(Context context) {
        this.a = context;
        this.g = new ConfigFetchHandler(context);
    }

    @Override
    public String getString(String key) {
        ConfigContainer container = f.getBlocking();
        return container == null ? "" : container.configs.optString(key);
    }
}
