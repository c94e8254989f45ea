/*
 * Blurs a 20x3 bitmap, black for x below 10 and white from 10 on, with radius 2. It checks that
 * pixels beside the edge turn grey in proportion to their white neighbours, while pixels farther
 * than the radius keep their colour.
 */
package blur.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlurParamsTest {

    @Test
    public void stackBlurWeighsNeighboursByDistanceAndKeepsFlatAreas() {
        Bitmap bitmap = Bitmap.createBitmap(20, 3, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 3; y++) {
                bitmap.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);
            }
        }
        BlurParams params = new BlurParams();
        params.radius = 2;
        Bitmap out = params.blurBitmap(bitmap, true);
        // weights 1 2 3 2 1 over 9: one step from the edge 3/9 white, on it 6/9
        assertEquals(Color.BLACK, out.getPixel(0, 1));
        // At x=9 the window x=7..11 puts weights 2 and 1 on white, and 3/9 of 255 is 85; at x=10
        // white carries 3+2+1, and 6/9 gives 170.
        assertEquals(Color.rgb(85, 85, 85), out.getPixel(9, 1));
        assertEquals(Color.rgb(170, 170, 170), out.getPixel(10, 0));
        assertEquals(Color.WHITE, out.getPixel(19, 2));
    }
}
