// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// applies the settings: stores the minimum fetch interval.
package e.c.d.u;

import java.util.concurrent.Callable;

public final class a implements Callable<Void> {
    private final j_2 config;
    private final o settings;

    public a(j_2 config, o settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.i.c.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).apply();
        return null;
    }
}
