/*
 * Asks for confirmation before clearing all search history. A null or empty history list makes the
 * click do nothing; otherwise a delete dialog is shown on the fragment's activity, with a
 * HistoryListObserver built from this fragment and 0 as its confirm handler.
 */
package com.rallavia.goalllq.databinding

import android.view.View
import com.rallavia.goalllq.data.const_.DialogConst
import com.rallavia.goalllq.module.main.search.HistoryListObserver
import com.rallavia.goalllq.module.main.search.SearchHistoryListFragment

class SearchHistoryClearListener : View.OnClickListener {
    lateinit var searchHistoryFragment: SearchHistoryListFragment

    override fun onClick(view: View) {
        with(searchHistoryFragment){
            if (searchViewModel.historyList.value.isNullOrEmpty()) return
            DialogConst.showDeleteDialog(
                this.requireActivity(),
                "温馨提示",
                "确认清除全部搜索记录？",
                onClickNotarize = HistoryListObserver(this, 0)
            )
        }
    }
}
