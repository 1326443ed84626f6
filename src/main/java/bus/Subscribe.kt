package bus

import org.greenrobot.eventbus.ThreadMode

/** Marks a public one-argument method as an event handler of bus.EventBus. */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscribe(
    val threadMode: ThreadMode = ThreadMode.POSTING,
    val sticky: Boolean = false,
    val priority: Int = 0,
)
