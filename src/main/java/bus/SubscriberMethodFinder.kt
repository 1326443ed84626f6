package bus

import java.lang.reflect.Method

/** The find state of one subscriber-class scan (pooled in FindStateCache). */
class SubscriberMethodFinder {
    val subscriberMethods: MutableList<SubscriberMethod> = ArrayList()
    val anyMethodByEventType = HashMap<Class<*>, Any>()
    val subscriberClassByMethodKey: MutableMap<String, Class<*>> = HashMap()
    val methodKeyBuilder = StringBuilder(128)
    var currentClass: Class<*>? = null
    var skipSuperclasses = false

    /** Adds a method unless a subclass already declared one with the same name and event type. */
    fun checkAdd(method: Method, eventType: Class<*>): Boolean {
        methodKeyBuilder.setLength(0)
        methodKeyBuilder.append(method.name).append('>').append(eventType.name)
        val methodKey = methodKeyBuilder.toString()
        val methodClass = method.declaringClass
        val methodClassOld = subscriberClassByMethodKey.put(methodKey, methodClass)
        if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) return true
        subscriberClassByMethodKey[methodKey] = methodClassOld
        return false
    }
}
