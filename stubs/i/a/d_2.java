// Stand-in for kotlinx-coroutines internals, under the shrunk names that i/a/j_2.kt and i/a/s/c_2.kt use:
// the base of a dispatcher.
package i.a;

public abstract class d_2 {
}
