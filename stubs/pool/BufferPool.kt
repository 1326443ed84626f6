// Glide's ArrayPool under the app's name and argument order.
package pool

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

class BufferPool(private val pool: ArrayPool) {
    fun <T> get(arrayClass: Class<T>, size: Int): T = pool.get(size, arrayClass)

    fun <T> put(array: T) = pool.put(array)
}
