package blur.core;

import android.graphics.Bitmap;

import blur.api.BlurOptions;

/**
 * A stack blur: radius in pixels of the down-scaled bitmap, scale the down-sample factor, copyBitmap
 * to leave the input untouched, restoreSize to scale the result back up.
 */
public class BlurParams implements BlurOptions {
    public int radius = 5;
    public float scale = 1.0F;
    public boolean copyBitmap;
    public boolean restoreSize = true;

    /**
     * Blurs every channel with a triangle of weights r+1-|i| along rows, then columns (edges
     * repeat). With inPlace the result goes into a mutable bitmap itself, else into a new one.
     */
    public Bitmap blurBitmap(Bitmap bitmap, boolean inPlace) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blurLines(pixels, h, w, w, 1);
        blurLines(pixels, w, h, 1, w);
        Bitmap out = inPlace && bitmap.isMutable() ? bitmap : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private void blurLines(int[] pixels, int lines, int length, int lineStep, int step) {
        int r = radius, div = (r + 1) * (r + 1);
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
                pixels[start + i * step] = 0;
            }
            for (int shift = 0; shift < 32; shift += 8) {
                // sum: the weighted window at x; left: x-r..x; right: x+1..x+r+1
                long sum = 0, left = 0, right = channel(line, r + 1, shift);
                for (int i = -r; i <= r; i++) {
                    int v = channel(line, i, shift);
                    sum += (long) (r + 1 - Math.abs(i)) * v;
                    if (i <= 0) {
                        left += v;
                    } else {
                        right += v;
                    }
                }
                for (int x = 0; x < length; x++) {
                    pixels[start + x * step] |= (int) (sum / div) << shift;
                    sum += right - left;
                    left += channel(line, x + 1, shift) - channel(line, x - r, shift);
                    right += channel(line, x + r + 2, shift) - channel(line, x + 1, shift);
                }
            }
        }
    }

    private static int channel(int[] line, int i, int shift) {
        return (line[Math.max(0, Math.min(line.length - 1, i))] >>> shift) & 0xFF;
    }
}
