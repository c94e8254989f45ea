// Stand-in for kotlinx-coroutines internals, under the shrunk names that i/a/j_2.kt and i/a/s/c_2.kt use:
// a task that an event loop runs.
package i.a;

public abstract class h_2<T> implements Runnable {
}
