// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the video options of a native ad, and their builder (a: start muted).
package e.c.b.b.a;

public final class s {
    public s(a builder) {
    }

    public static final class a {
        public boolean a;
    }
}
