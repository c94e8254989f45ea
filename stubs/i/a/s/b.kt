// Stand-in for kotlinx-coroutines' Android dispatcher, under the shrunk names that i/a/s/c_2.kt
// uses: b is the dispatcher on a Handler, and a(handler, name, immediate) makes one.
package i.a.s

import android.os.Handler

open class b

fun a(handler: Handler, name: String?, immediate: Boolean): b = b()
