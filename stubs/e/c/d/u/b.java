// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// the step after a successful fetch.
package e.c.d.u;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class b implements SuccessContinuation<ConfigContainer, Void> {
    public static final b a = new b();

    @Override
    public Task<Void> then(ConfigContainer fetched) {
        return Tasks.forResult(null);
    }
}
