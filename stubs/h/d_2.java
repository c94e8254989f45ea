// Stand-in for Kotlin's Result, under the shrunk name that i/a/s/c_2.kt uses: a is a failed result.
package h;

public final class d_2 {
    public static final class a {
        public a(Throwable exception) {
        }
    }
}
