/*
 * Reacts to view-model changes for the search-history screen, choosing the behaviour by kind. Kind
 * 0 clears all saved history when given true. Kind 1 rebuilds the chip views from a history list.
 * Any other kind shows or hides each chip's delete button. The fragment registers kind 1 on
 * historyList and kind 2 on deleteStatus, so list changes rebuild the chips and delete-mode
 * changes only restyle the existing ones.
 */
package com.rallavia.goalllq.module.main.search

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.res.LayoutIds
import app.res.ViewIds
import com.rallavia.goalllq.data.bean.QueryHistory
import com.rallavia.goalllq.databinding.ItemHistoryBinding
import org.litepal.LitePal
import util.ToastUtils

class HistoryListObserver(val fragment:SearchHistoryListFragment, val kind:Int) : Function1<Any?, Unit> {
    override fun invoke(it:Any?) {
        when(kind){
            0 -> if(it as Boolean){
                    LitePal.deleteAll(QueryHistory::class.java)
                    fragment.run(){
                        // postValue delivers later, so the deleteStatus flip below reaches
                        // observers before the empty list does.
                        searchViewModel.historyList.postValue(mutableListOf())
                        ToastUtils.showToast(this, "删除成功")
                        searchViewModel.deleteStatus.value = !(searchViewModel.deleteStatus.value ?: false)
                    }
                }
            1 -> (it as List<QueryHistory>).run(){
                    val fragment:SearchHistoryListFragment = fragment
                    // Old chips are removed first so that each update leaves one chip per entry
                    // and no duplicates.
                    fragment.binding.flow.removeAllViews()
                    forEach(){
                        val itemHistoryBinding:ItemHistoryBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()), LayoutIds.item_history, fragment.binding.flow, false)
                        itemHistoryBinding.btnContent.text = it.title
                        // New chips take the current delete mode, so a rebuild in delete mode
                        // keeps the delete buttons visible.
                        itemHistoryBinding.showDelete = fragment.searchViewModel.deleteStatus.value == true

                        // Both listeners keep the entry, so the text tap can search it and the
                        // delete tap can remove it.
                        itemHistoryBinding.btnContent.setOnClickListener(HistoryItemClickListener(fragment, it, 0))
                        itemHistoryBinding.deleteLl.setOnClickListener(HistoryItemClickListener(fragment, it, 1))
                        itemHistoryBinding.lifecycleOwner = fragment.viewLifecycleOwner

                        fragment.binding.flow.addView(itemHistoryBinding.root)
                    }
                }
            else -> (it as Boolean).run(){
                    val showDelete:Boolean = it
                    val fragment:SearchHistoryListFragment = fragment
                    val count = fragment.binding.flow.childCount
                    for(i in 0 until count){
                        val itemView:View = fragment.binding.flow.getChildAt(i)
                        // Chips not inflated through data binding have no binding, and the
                        // fallback then toggles delete_ll by id.
                        val itemBinding:ItemHistoryBinding? = DataBindingUtil.getBinding(itemView)
                        if(itemBinding != null){
                            itemBinding.showDelete = showDelete
                            // Applies the change at once rather than on the next frame.
                            itemBinding.executePendingBindings()
                        }else{
                            itemView.findViewById<View>(ViewIds.delete_ll).visibility = if(showDelete) View.VISIBLE else View.GONE
                        }
                    }
                }
        }
    }
}
