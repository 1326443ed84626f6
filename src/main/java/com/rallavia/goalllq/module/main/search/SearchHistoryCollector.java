/*
 * Flow collector that hands each emitted keyword to the fragment's saveAndSearch and then
 * completes without suspending.
 */
package com.rallavia.goalllq.module.main.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchHistoryCollector implements FlowCollector {
    public final SearchHistoryListFragment fragment;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Values must be strings; anything else throws ClassCastException before the fragment is
        // called.
        String keyword = (String) value;
        fragment.saveAndSearch(keyword);
        return Unit.INSTANCE;
    }

    public SearchHistoryCollector(SearchHistoryListFragment searchHistoryListFragment) {
        fragment = searchHistoryListFragment;
    }
}
