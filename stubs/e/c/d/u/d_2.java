// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// activates the fetched values. A fetch always fails, so nothing ever reaches this step.
package e.c.d.u;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 implements SuccessContinuation<Void, Boolean> {
    public d_2(FirebaseRemoteConfig config) {
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return Tasks.forResult(false);
    }
}
