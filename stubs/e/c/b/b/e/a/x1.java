// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the listeners a native ad load reports to; empty in the fallback loader.
package e.c.b.b.e.a;

public final class x1 {
    public hg nativeAdListener;
    public vs2 adListener;
}
