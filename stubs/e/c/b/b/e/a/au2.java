// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the SDK's entry point that holds the client factory.
package e.c.b.b.e.a;

public final class au2 {
    public static final au2 a = new au2();

    public final yt2 c = new yt2();
}
