// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the app-open orientation given to the ad manager.
package e.c.b.b.e.a;

public final class kt2 {
    public kt2(int orientation) {
    }
}
