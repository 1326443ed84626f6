/*
 * Describes one handler method. Equality compares only the method and event type, so threadMode,
 * priority and sticky never make two entries distinct.
 */
package bus

import java.lang.reflect.Method
import org.greenrobot.eventbus.ThreadMode

class SubscriberMethod(
    val method: Method,
    val eventType: Class<*>,
    val threadMode: ThreadMode,
    val priority: Int,
    val sticky: Boolean,
) {
    override fun equals(other: Any?) = other is SubscriberMethod && other.method == method && other.eventType == eventType

    override fun hashCode() = method.hashCode()
}
