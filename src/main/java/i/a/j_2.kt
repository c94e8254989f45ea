/*
 * j_2 adds a long, a flag and an optional task queue to d_2; o runs at most one queued task per
 * call and reports whether one ran.
 */
package i.a

import i.a.t.a

abstract class j_2: d_2() {
  @JvmField var e_3: Long = 0L
  @JvmField var f: Boolean = false
  @JvmField var g: a<h_2<*>>? = null

  fun o(): Boolean {
    val queue = g
    if (queue != null) {
      // Take the head of the queue, if any
      val head = queue.b
      val tail = queue.c
      var task: h_2<*>? = null
      if (head != tail) {
        val elements = queue.a
        val element = elements[head]
        elements[head] = null
        // Masking with size - 1 wraps the head index correctly only when the element array length
        // is a power of two.
        queue.b = head + 1 and elements.size - 1
        task = element as h_2<*>
      }
      if (task != null) {
        task.run()
        return true
      }
    }
    return false
  }

  fun n(checkTask: Boolean): Long {
    return if (checkTask) 1L shl 32 else 1L
  }
}
