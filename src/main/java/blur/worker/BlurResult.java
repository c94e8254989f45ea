/*
 * Carries one task's outcome (success flag, bitmap or error) together with the callback to notify.
 */
package blur.worker;

import android.graphics.Bitmap;

public class BlurResult {
    public BlurResult(BlurTask.Callback callback) {
        this.callback = callback;
    }

    public boolean success;
    public Bitmap bitmap;
    public Throwable error;
    public BlurTask.Callback callback;
}
