package bus

class Subscription(val subscriber: Any, val subscriberMethod: SubscriberMethod) {
    /** Cleared on unregister, so events already queued for this subscriber are dropped. */
    @Volatile
    var active = true

    override fun equals(other: Any?) =
        other is Subscription && other.subscriber === subscriber && other.subscriberMethod == subscriberMethod

    override fun hashCode() = subscriber.hashCode() + subscriberMethod.method.name.hashCode()
}
