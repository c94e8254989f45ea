// Stand-in for Firebase Remote Config (not served here): the fetch handler. Its fields keep the
// shrunk names the code reads: the settings (i), the fetched values (g) and the executor it runs
// on (e_3).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** The default minimum fetch interval: twelve hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60;

    public final ConfigMetadataClient i;
    public final ConfigCacheClient g = new ConfigCacheClient();
    public final Executor e_3 = TaskExecutors.MAIN_THREAD;

    public ConfigFetchHandler(Context context) {
        this.i = new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }
}
