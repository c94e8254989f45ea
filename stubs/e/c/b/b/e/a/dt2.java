// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// an ad size; d() is the app-open size.
package e.c.b.b.e.a;

public final class dt2 {
    public static dt2 d() {
        return new dt2();
    }
}
