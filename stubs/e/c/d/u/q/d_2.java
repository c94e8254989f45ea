// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// the fetch. There is no server to fetch from, so it fails and nothing changes.
package e.c.d.u.q;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.IOException;

public final class d_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public d_2(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds) {
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        return Tasks.forException(new IOException("No remote config server to fetch from."));
    }
}
