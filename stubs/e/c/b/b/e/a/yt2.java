// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the client factory that the ad builders take.
package e.c.b.b.e.a;

public final class yt2 {
}
