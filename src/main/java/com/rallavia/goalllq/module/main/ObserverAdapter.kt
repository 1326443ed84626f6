/*
 * Wraps a callback as a LiveData observer that passes each changed value straight to it.
 */
package com.rallavia.goalllq.module.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 观察者适配器
 * @param kind 观察者类型
 * @param callback 回调函数
 */
class ObserverAdapter(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    
    override fun getFunctionDelegate(): Function<*> = callback
    
    override fun equals(other: Any?): Boolean {
        // Equals any FunctionAdapter observer wrapping the same callback, ignoring kind, so
        // adapters built around one callback count as the same observer.
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }
    
    override fun hashCode(): Int {
        return callback.hashCode()
    }
    
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
