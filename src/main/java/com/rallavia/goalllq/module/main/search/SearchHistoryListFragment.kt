/*
 * Shows saved search queries and runs a search when one is picked. On view creation it loads
 * history newest first into historyList, whose observer draws the chips, while deleteStatus
 * switches their delete buttons. A pick arrives through currentHistory, passes a blank filter and
 * a debounce, and then goes to saveAndSearch. That method saves the query once, republishes the
 * list, and opens a web page for the engine URL joined with the encoded query.
 */
package com.rallavia.goalllq.module.main.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.rallavia.goalllq.data.AdConfig
import com.rallavia.goalllq.data.bean.QueryHistory
import com.rallavia.goalllq.databinding.FragmentSearchHistoryListBinding
import com.rallavia.goalllq.module.main.ObserverAdapter
import com.hftn.base.base.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import helper.ExecutorHelper
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.litepal.LitePal

@AndroidEntryPoint
class SearchHistoryListFragment:Hilt_SearchHistoryListFragment<FragmentSearchHistoryListBinding>(){

    val searchViewModel by viewModels<SearchViewModel>()
    val viewModel get() = searchViewModel

    /**
     * A pick waits this long, and only the last pick inside the window is searched.
     */
    val debounceMillis:Long = 1000L

    fun saveAndSearch(query:String){
        // Existing rows with the same title are deleted before saving, so the query appears once
        // and, sorted by id desc, comes first.
        LitePal.deleteAll(QueryHistory::class.java, "title = ?", query)
        QueryHistory(query).save()
        val queryHistory:MutableList<QueryHistory> = LitePal.order("id desc").find(QueryHistory::class.java)
        searchViewModel.historyList.postValue(queryHistory)
        // The encoded query is appended directly, so "a b" is sent as "a%20b".
        val address:String = searchViewModel.engineUrl.value + Uri.encode(query)
        ExecutorHelper.openWeb(requireActivity(), query, address)
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this@SearchHistoryListFragment
        binding.viewModel = searchViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        searchViewModel.historyList.observe(viewLifecycleOwner, ObserverAdapter(1, HistoryListObserver(this, 1)))
        // Searches for a picked history entry once it is non-blank
        viewLifecycleOwner.lifecycleScope.launch {
            // Blank values are filtered before the debounce, so the reset to "" after a search
            // does not cancel or replace a pending pick.
            searchViewModel.currentHistory.asFlow().filter(){ it.isNotBlank() }.debounce(debounceMillis).map(){ it.toString() }.collect {
                saveAndSearch(it)
                // Cleared once searched, so a view made again does not search the same pick again.
                searchViewModel.currentHistory.value = ""
            }
        }
        searchViewModel.deleteStatus.observe(viewLifecycleOwner, ObserverAdapter(1, HistoryListObserver(this, 2)))
        // The first load is read synchronously and set directly so that the chips appear with the
        // view.
        val queryHistory:MutableList<QueryHistory> = LitePal.order("id desc").find(QueryHistory::class.java)
        searchViewModel.historyList.value = queryHistory
        with(AdConfig) { showInterstitialAutoAd("inters_ad_page") }

    }
}
