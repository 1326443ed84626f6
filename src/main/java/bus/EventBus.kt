/*
 * Delivers posted events to subscriber methods keyed by event class. subscribe must run with the
 * bus's monitor held. It inserts a Subscription into the event type's list in priority order and
 * records the type under its subscriber. post copies all matching subscriptions while holding that
 * monitor, walking the event's class and its superclasses. It then calls each one, without the
 * lock, on the thread its ThreadMode picks. Calls go through reflection, and a subscription whose
 * active flag has been cleared is skipped even if its call was already queued.
 */
package bus

import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.logging.Level
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Logger
import org.greenrobot.eventbus.ThreadMode

/** The app's event bus for @bus.Subscribe methods; subscribers are registered by the caller. */
class EventBus {
    /**
     * Event types per subscriber. Each subscribe call replaces the stored list with a new list
     * that has the type appended.
     */
    val typesBySubscriber: MutableMap<Any, List<Class<*>>> = HashMap()
    /**
     * Per-event-type lists kept in descending priority order by subscribe.
     */
    val subscriptionsByEventType: MutableMap<Class<*>, CopyOnWriteArrayList<Subscription>> = HashMap()
    val logger: Logger = Logger.Default.get()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * A cached pool starts threads as needed, so BACKGROUND and ASYNC deliveries keep no order
     * among themselves.
     */
    private val executor by lazy { Executors.newCachedThreadPool() }

    /** Must be called while holding this bus's lock. */
    fun subscribe(subscriber: Any, subscriberMethod: SubscriberMethod) {
        val eventType = subscriberMethod.eventType
        val newSubscription = Subscription(subscriber, subscriberMethod)
        val subscriptions = subscriptionsByEventType.getOrPut(eventType) { CopyOnWriteArrayList() }
        // Two subscriptions are equal when they share the same subscriber instance and an equal
        // SubscriberMethod, meaning the same method and event type. Registering that pair twice
        // throws.
        if (subscriptions.contains(newSubscription)) {
            throw EventBusException("Subscriber " + subscriber.javaClass + " already registered to event " + eventType)
        }
        // Higher priority first; equal priorities keep registration order.
        val index = subscriptions.indexOfFirst { subscriberMethod.priority > it.subscriberMethod.priority }
        subscriptions.add(if (index < 0) subscriptions.size else index, newSubscription)
        typesBySubscriber[subscriber] = typesBySubscriber[subscriber].orEmpty() + eventType
    }

    /** Delivers [event] to the subscribers of its class and superclasses, each on its ThreadMode. */
    fun post(event: Any) {
        val targets = ArrayList<Subscription>()
        synchronized(this) {
            // Only the class chain is walked, not interfaces. An ArrayList event reaches
            // subscribers of ArrayList, AbstractList, AbstractCollection and Object, but not those
            // of List.
            var type: Class<*>? = event.javaClass
            while (type != null) {
                subscriptionsByEventType[type]?.let { targets.addAll(it) }
                type = type.superclass
            }
        }
        val onMain = Looper.myLooper() == Looper.getMainLooper()
        for (subscription in targets) {
            // MAIN runs inline only when posted from the main thread. MAIN_ORDERED always queues
            // on the main handler, so it runs after post returns. BACKGROUND runs inline off the
            // main thread and on the pool from it. ASYNC always uses the pool. POSTING and any
            // other mode run inline on the posting thread.
            when (subscription.subscriberMethod.threadMode) {
                ThreadMode.MAIN -> if (onMain) invoke(subscription, event) else mainHandler.post { invoke(subscription, event) }
                ThreadMode.MAIN_ORDERED -> mainHandler.post { invoke(subscription, event) }
                ThreadMode.BACKGROUND -> if (onMain) executor.execute { invoke(subscription, event) } else invoke(subscription, event)
                ThreadMode.ASYNC -> executor.execute { invoke(subscription, event) }
                else -> invoke(subscription, event)
            }
        }
    }

    private fun invoke(subscription: Subscription, event: Any) {
        // The flag is read at call time, so a delivery queued before the flag was cleared is
        // dropped.
        if (!subscription.active) return
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event)
        } catch (e: InvocationTargetException) {
            // Only exceptions thrown inside the subscriber are caught, and their cause is logged.
            // Reflection errors such as IllegalAccessException propagate to whichever thread runs
            // the call.
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.javaClass + " to subscribing class " + subscription.subscriber.javaClass, e.cause)
        }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getDefault get
         * the same instance.
         */
        private val defaultInstance by lazy { EventBus() }

        @JvmStatic
        fun getDefault(): EventBus = defaultInstance
    }
}
