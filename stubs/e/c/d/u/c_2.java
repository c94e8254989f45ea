// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// the step after the defaults are stored.
package e.c.d.u;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class c_2 implements SuccessContinuation<ConfigContainer, Void> {
    public static final c_2 a = new c_2();

    @Override
    public Task<Void> then(ConfigContainer container) {
        return Tasks.forResult(null);
    }
}
