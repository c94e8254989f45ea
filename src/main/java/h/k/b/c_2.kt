/*
 * Copies a collection's elements into an array without trusting collection.size. Both functions
 * iterate, grow the array by half when more elements arrive than size promised, and trim or
 * terminate it when fewer do. a always returns an Object array and returns the shared empty array
 * a when there is nothing to copy. b fills the caller's array when it is large enough, and
 * otherwise creates a new array with the same component type.
 */
@file:JvmName("c_2")

package h.k.b

@JvmField
val a = arrayOfNulls<Any>(0)

fun a(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  if (size != 0) {
    val iterator = collection.iterator()
    // A size above zero with an empty iterator still yields the shared empty array.
    if (!iterator.hasNext()) {
      return a
    }
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
      result[i++] = iterator.next()
      if (i >= result.size) {
        if (!iterator.hasNext()) {
          return result
        }
        // Grow by half, capped just below Int.MAX_VALUE
        var newCapacity = i * 3 + 1 ushr 1
        if (newCapacity <= i) {
          if (i >= 0x7ffffffd) {
            throw OutOfMemoryError()
          }
          newCapacity = 0x7ffffffd
        }
        result = result.copyOf(newCapacity)
      } else {
        if (!iterator.hasNext()) {
          // Fewer elements than size promised: for example, size 5 with 3 elements returns
          // copyOf(3).
          return result.copyOf(i)
        }
      }
    }
  }

  return a
}

fun b(collection: Collection<*>, a: Array<Any?>): Array<Any?> {
  val size = collection.size
  if (size == 0) {
    if (a.isNotEmpty()) {
      a[0] = null
    }
  } else {
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
      // Reflection keeps the caller's runtime component type rather than creating a plain Object
      // array.
      var result = if (size <= a.size) a else Array<Any?>::class.java.cast(
          java.lang.reflect.Array.newInstance(a.javaClass.componentType!!, size)
      )!!
      var i = 0
      while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
          if (!iterator.hasNext()) {
            return result
          }
          // Grow by half, capped just below Int.MAX_VALUE
          var newCapacity = i * 3 + 1 ushr 1
          if (newCapacity <= i) {
            if (i >= 0x7ffffffd) {
              throw OutOfMemoryError()
            }
            newCapacity = 0x7ffffffd
          }
          result = result.copyOf(newCapacity)
        } else {
          if (!iterator.hasNext()) {
            if (result === a) {
              // When the caller's array is reused, the slot right after the last element is
              // nulled: with length 5 and 3 elements, a[3] becomes null.
              a[i] = null
              return a
            } else {
              return result.copyOf(i)
            }
          }
        }
      }
    }

    if (a.isNotEmpty()) {
      a[0] = null
    }
  }

  return a
}
