/*
 * Process-wide cache of subscriber methods per class, plus a four-slot finder pool.
 */
package bus

import java.util.concurrent.ConcurrentHashMap

object FindStateCache {
    val methodCache: MutableMap<Class<*>, List<SubscriberMethod>> = ConcurrentHashMap()
    val pool = arrayOfNulls<SubscriberMethodFinder>(4)
}
