// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the options of a native ad load.
package e.c.b.b.e.a;

public final class g5 {
    public g5(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, j2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
