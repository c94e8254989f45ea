// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// hands a load's failure to the app's AdListener.
package e.c.b.b.e.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class vs2 {
    public final AdListener listener;

    public vs2(AdListener listener) {
        this.listener = listener;
    }

    public void a(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
