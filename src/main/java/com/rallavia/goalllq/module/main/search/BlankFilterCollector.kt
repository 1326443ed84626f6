/*
 * Forwards only non-blank strings downstream; a null or non-String value throws on the cast.
 */
package com.rallavia.goalllq.module.main.search

import kotlinx.coroutines.flow.FlowCollector

class BlankFilterCollector<T>(val downStream: FlowCollector<T?>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        when{(value as String).isNotBlank() -> downStream.emit(value as T)}
    }
}
