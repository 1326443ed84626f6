/*
 * Handles taps on one search-history chip, where kind 0 is the chip's text and any other kind is
 * its delete button, working through the fragment's shared SearchViewModel.
 */
package com.rallavia.goalllq.module.main.search

import android.view.View
import com.rallavia.goalllq.data.bean.QueryHistory

class HistoryItemClickListener(val fragment:SearchHistoryListFragment, val history:QueryHistory, val kind:Int) : View.OnClickListener {
    override fun onClick(view:View) {
        when(kind){
            0 -> fragment.run(){
                    // In delete mode the first tap only leaves delete mode, and a later tap sets
                    // currentHistory, which the fragment's collector turns into a search.
                    if(searchViewModel.deleteStatus.value == true){
                        searchViewModel.deleteStatus.value = false
                    }else{
                        searchViewModel.currentHistory.value = history.title
                    }
                }
            else -> fragment.run(){
                    searchViewModel.run(){
                        // The row is removed from the database first, then the same list is
                        // assigned again so observers redraw without it.
                        history.delete()
                        val list = historyList.value
                        if(list != null){
                            list.remove(history)
                            historyList.value = list
                            // Leaves delete mode once nothing is left to delete.
                            if(list.isEmpty()){
                                deleteStatus.value = false
                            }
                        }
                    }
                }
        }
    }
}
