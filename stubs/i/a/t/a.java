// Stand-in for kotlinx-coroutines internals, under the shrunk names that i/a/j_2.kt and i/a/s/c_2.kt use:
// an array queue: its elements (a, a power-of-two size), head (b) and tail (c).
package i.a.t;

public class a<T> {
    public Object[] a = new Object[16];
    public int b;
    public int c;
}
