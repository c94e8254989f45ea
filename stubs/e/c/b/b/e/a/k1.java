// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// an ad request.
package e.c.b.b.e.a;

public final class k1 {
    public k1(j1 builder) {
    }
}
