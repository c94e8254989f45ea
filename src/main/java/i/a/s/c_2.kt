@file:JvmName("c_2")

package i.a.s

import android.os.Build
import android.os.Handler
import android.os.Looper
import h.d_2

// Built once at class load; a failure leaves it null
internal val mainHandler: b? = run {
  // Any throwable becomes a d_2.a failure, and a d_2.a result becomes null.
  val result: Any? = try {
    a(a(Looper.getMainLooper(), true), null, false)
  } catch (error: Throwable) {
    d_2.a(error)
  }
  (if (result !is d_2.a) result else null) as b?
}

/**
 * API 28+ uses createAsync. Older versions try the hidden async constructor and fall back to a
 * plain synchronous Handler if it is absent.
 */
fun a(looper: Looper, async: Boolean): Handler {
  if (!async) {
    return Handler(looper)
  }
  if (Build.VERSION.SDK_INT >= 28) {
    val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
    return createAsync.invoke(null, looper) as Handler
  }
  val constructor = try {
    Handler::class.java.getDeclaredConstructor(
        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
    )
  } catch (ignored: NoSuchMethodException) {
    return Handler(looper)
  }
  return constructor.newInstance(looper, null, true)
}
