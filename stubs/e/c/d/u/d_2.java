// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// activates the fetched values; answers whether there were any.
package e.c.d.u;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e.c.d.u.q.k;

public final class d_2 implements SuccessContinuation<Void, Boolean> {
    private final j_2 config;

    public d_2(j_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        k fetched = config.g.g.get();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        config.activated.c(fetched);
        return Tasks.forResult(true);
    }
}
