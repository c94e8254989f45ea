// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// holds one set of config values in memory.
package e.c.d.u.q;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private k container;

    public synchronized Task<k> c(k container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public Task<k> b() {
        return Tasks.forResult(get());
    }

    public synchronized k get() {
        return container;
    }
}
