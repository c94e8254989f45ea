// Stand-in for Firebase Remote Config (not served here): the stored settings of the remote config,
// in the preferences c (its shrunk name, which the code reads).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences c;

    ConfigMetadataClient(SharedPreferences c) {
        this.c = c;
    }
}
