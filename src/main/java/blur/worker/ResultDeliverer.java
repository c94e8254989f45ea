/*
 * Runnable that BlurTask posts to pass a BlurResult to its callback. It calls onSuccess with the
 * bitmap when success is set, and otherwise calls onFail with the error, which is null when the
 * options were missing.
 */
package blur.worker;

import app.editor.callbacks.BlurImageTask.BlurImageCallback;

public class ResultDeliverer implements Runnable {
    public BlurResult result;

    public ResultDeliverer(BlurResult result) {
        this.result = result;
    }

    @Override
    public void run() {
        if (null == result) {
            return;
        }

        if (result.success) {
            if (null != result.callback) {
                // The cast means any Callback other than a BlurImageCallback throws
                // ClassCastException here.
                BlurImageCallback callback = (BlurImageCallback) result.callback;
                callback.onSuccess(result.bitmap);
            }
        } else {
            if (null != result.callback) {
                BlurImageCallback callback = (BlurImageCallback) result.callback;
                callback.onFail(result.error);
            }
        }
    }
}
