// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the listener a native ad load reports its failure to; none in the fallback loader.
package e.c.b.b.e.a;

public final class x1 {
    public vs2 adListener;
}
