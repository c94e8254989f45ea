// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the SDK's native ad, with its icon (c, whose b_3 is the drawable). The stand-in never loads one.
package e.c.b.b.e.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class gg extends NativeAd {
    public Icon c;

    public static final class Icon {
        public Drawable b_3;
    }
}
