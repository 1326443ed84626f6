/*
 * Adapts a collector of non-null strings to take nullable ones, forwarding each value trimmed and
 * turning null into an empty string.
 */
package com.rallavia.goalllq.module.main.search

import kotlinx.coroutines.flow.FlowCollector

/**
 * 映射
 * 去掉首尾空白，null 视为空串
 */
class TrimmedFlowCollector(
    val downstream: FlowCollector<String>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val text = value?.trim() ?: ""
        downstream.emit(text)
    }

}
