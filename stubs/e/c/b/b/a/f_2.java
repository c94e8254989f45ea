// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// an ad request and its builder.
package e.c.b.b.a;

public final class f_2 {
    public f_2(a builder) {
    }

    public static final class a {
    }
}
