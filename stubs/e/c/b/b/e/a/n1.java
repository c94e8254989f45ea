// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the fallback initialisation status.
package e.c.b.b.e.a;

public final class n1 {
    public n1(o1 manager) {
    }
}
