// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the mediation adapter creator, handed through the setup and load calls.
package e.c.b.b.e.a;

public final class dd {
}
