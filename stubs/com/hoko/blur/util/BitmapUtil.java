// Stand-in for the blur library's bitmap helper (not served by the registry): only the scaling
// that blur.worker.BlurBitmapTask calls.
package com.hoko.blur.util;

import android.graphics.Bitmap;

public final class BitmapUtil {
    /** The bitmap scaled by 1/factor on each side (at least one pixel). */
    public static Bitmap a(Bitmap bitmap, float factor) {
        int width = Math.max(1, Math.round(bitmap.getWidth() / factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() / factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
