/*
 * Runs the bitmap variant of the blur task. It checks the input and clamps the shared BlurParams,
 * and can copy the bitmap first. It then passes the bitmap through BitmapUtil.a and the params'
 * blurBitmap, and through BitmapUtil.a again with the inverse scale when restoreSize is set.
 * BlurTask.run calls blur and delivers whatever it returns.
 */
package blur.worker;

import android.graphics.Bitmap;

import com.hoko.blur.util.BitmapUtil;

import blur.api.BlurOptions;
import blur.api.Dispatcher;
import blur.core.BlurParams;

import common.util.Checks;

public class BlurBitmapTask extends BlurTask<Bitmap> {
    public BlurBitmapTask(BlurOptions options, Bitmap input, BlurTask.Callback callback,
                          Dispatcher dispatcher) {
        super(options, input, callback, dispatcher);
    }

    @Override
    public Bitmap blur(Bitmap bitmap) {
        BlurParams params = (BlurParams) options;
        // validate
        Checks.checkNotNull(bitmap, "bitmap == null");
        Checks.checkArgument(!bitmap.isRecycled(), "You must input an unrecycled bitmap !");
        // Clamping writes into the options object itself, so the caller sees it too: a radius of 0
        // or -5 becomes 1, and a scale such as 0.5 becomes 1.
        if (params.radius <= 0) {
            params.radius = 1;
        }
        if (params.scale < 1.0F) {
            params.scale = 1.0F;
        }
        // Without copyBitmap the caller's own bitmap is passed on.
        Bitmap output = params.copyBitmap ? bitmap.copy(bitmap.getConfig(), true) : bitmap;
        Bitmap outputScaled = BitmapUtil.a(output, params.scale);
        outputScaled = params.blurBitmap(outputScaled, true);
        if (params.restoreSize) {
            // Uses the reciprocal of the scale, so a scale of 4 gives 0.25; scale is at least 1
            // here, so this factor is at most 1.
            outputScaled = BitmapUtil.a(outputScaled, 1 / params.scale);
        }
        return outputScaled;
    }
}
