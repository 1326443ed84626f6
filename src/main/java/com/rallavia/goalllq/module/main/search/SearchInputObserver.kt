/*
 * Turns each tapped history title into a trimmed, debounced and deduplicated stream of strings,
 * and hands it to SearchHistoryCollector for as long as the caller's coroutine keeps collecting.
 */
package com.rallavia.goalllq.module.main.search

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SearchInputObserver(
    private val fragment: SearchHistoryListFragment
) {

    suspend fun observe() {
        val titles = fragment.searchViewModel.currentHistory
            .asFlow()
            .map { it ?: "" }
        // Taps within debounceMillis of each other yield only the last title, and the same trimmed
        // title twice in a row triggers nothing.
        flow<String> { titles.collect(TrimmedFlowCollector(this)) } // 去掉首尾空白
            .debounce(fragment.debounceMillis)
            .distinctUntilChanged()
            .collect(SearchHistoryCollector(fragment))
    }
}
