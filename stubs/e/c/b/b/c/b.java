// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// a wrapper that hands an object across the SDK's binder calls.
package e.c.b.b.c;

public final class b<T> {
    public b(T object) {
    }
}
