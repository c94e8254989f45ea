// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the video options handed to a native ad load.
package e.c.b.b.e.a;

import com.google.android.gms.ads.VideoOptions;

public final class j2 {
    public j2(VideoOptions videoOptions) {
    }
}
