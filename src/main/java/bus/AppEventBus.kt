package bus

/** Posting side of the one bus: the same instance as EventBus.getDefault(). */
object AppEventBus {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
