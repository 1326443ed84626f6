/*
 * Data binding for the search history screen, which ties an edit text, a flow view and several
 * buttons to a SearchHistoryListFragment page and a SearchViewModel. The variable setters and the
 * LiveData change callbacks OR bits into the shared dirtyFlags mask under the instance lock.
 * executeBindings takes and clears that mask, re-reads only the LiveData whose bits are set, and
 * pushes the values to the views. The four BindingClickListener instances report back through
 * _internalCallbackOnClick, and their source id picks the action. Typing in the edit text is
 * written back to the view model's mEditText through etTextAttrChanged.
 */
package com.rallavia.goalllq.databinding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import app.res.ViewIds
import binding.BindingClickListener
import com.rallavia.goalllq.data.bean.QueryHistory
import com.rallavia.goalllq.module.main.search.SearchHistoryListFragment
import com.rallavia.goalllq.module.main.search.SearchViewModel
import com.rallavia.goalllq.module.view.FlowView
import com.hftn.base.util.BindingAdapters
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import callback.InternalClickCallback
import util.ToastUtils

/**
 * The 3 passed to the base class is the number of LiveData slots, where slot 0 is the edit text, 1
 * the delete status and 2 the history list. Those slot numbers are what onFieldChange and
 * updateLiveDataRegistration use. os[2] is the edit text and os[9] is the flow view.
 */
class FragmentSearchHistoryListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentSearchHistoryListBinding(component, view, 3, os[2] as EditText, os[9] as FlowView), InternalClickCallback {


    /**
     * mapBindings walks the inflated tree and fills a 10-element array. Tagged views land at their
     * layout index, and the flow view lands at index 9 through viewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds)
    )

    /**
     * Created on the first page bind and then reused. Later binds only repoint its searchFragment
     * at the current page.
     */
    private var deleteClearListener: SearchHistoryClearListener? = null
    private val etTextAttrChanged: InverseBindingListener
    /**
     * Starts with every bit set, but invalidateAll in init replaces it with 32 before any binding
     * runs.
     */
    private var dirtyFlags: Long = -1
    private val searchHistoryRoot: FrameLayout
    private val searchHistoryBack: ImageView
    private val searchHistorySearch: QMUIRoundButton
    private val searchHistoryContainer: LinearLayout
    private val searchHistoryDeleteSearch: ImageView
    private val searchHistoryClearContainer: LinearLayout
    private val searchHistoryClearText: TextView
    private val searchHistoryHintToggle: TextView
    /**
     * Ids 1 back, 2 search, 3 delete and 4 finish-delete select the matching branch of
     * _internalCallbackOnClick.
     */
    private val deleteCallback: View.OnClickListener
    private val backCallback: View.OnClickListener
    private val finishDeleteCallback: View.OnClickListener
    private val searchCallback: View.OnClickListener

    init {
        this.etTextAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(this@FragmentSearchHistoryListBindingImpl.etText)
                val viewModel = this@FragmentSearchHistoryListBindingImpl.mViewModel
                // If no view model or no mEditText is set, the typed text is dropped and nothing
                // else happens.
                if (viewModel != null) {
                    val editText = viewModel.editText
                    if (editText != null) {
                        editText.value = value
                    }
                }
            }
        }
        // mapBindings has already used the layout tags to locate each view, so they are reset to
        // null here.
        this.etText.tag = null
        this.searchHistoryRoot = os[0] as FrameLayout
        this.searchHistoryRoot.tag = null
        this.searchHistoryBack = os[1] as ImageView
        this.searchHistoryBack.tag = null
        this.searchHistorySearch = os[3] as QMUIRoundButton
        this.searchHistorySearch.tag = null
        this.searchHistoryContainer = os[4] as LinearLayout
        this.searchHistoryContainer.tag = null
        this.searchHistoryDeleteSearch = os[5] as ImageView
        this.searchHistoryDeleteSearch.tag = null
        this.searchHistoryClearContainer = os[6] as LinearLayout
        this.searchHistoryClearContainer.tag = null
        this.searchHistoryClearText = os[7] as TextView
        this.searchHistoryClearText.tag = null
        this.searchHistoryHintToggle = os[8] as TextView
        this.searchHistoryHintToggle.tag = null
        this.setRootTag(view)
        this.deleteCallback = BindingClickListener(this, 3)
        this.backCallback = BindingClickListener(this, 1)
        this.finishDeleteCallback = BindingClickListener(this, 4)
        this.searchCallback = BindingClickListener(this, 2)
        // Sets the full-rebind bit, so the first executeBindings also wires the text watcher and
        // the click listeners.
        this.invalidateAll()
    }

    /**
     * Field id 0 means the LiveData value itself changed; it sets bit 2 and returns true to
     * request a rebind. Any other id returns false and changes nothing.
     */
    private fun onChangeDeleteStatus(mutableLiveData: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
    }

    /**
     * Same pattern for the edit text LiveData, setting bit 1.
     */
    private fun onChangeEditText(mutableLiveData: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
    }

    /**
     * Same pattern for the history list LiveData, setting bit 4.
     */
    private fun onChangeHistoryList(mutableLiveData: MutableLiveData<List<QueryHistory>>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            return true
        }
    }

    /**
     * Every click action returns early and does nothing while no page is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val fragment: Fragment = this.mPage ?: return
                val activity: Activity? = fragment.activity
                activity?.finish()
            }
            2 -> {
                val fragmentVariableGetPage = this.mPage ?: return
                // The text is trimmed before the check. For example, "  abc " searches for "abc",
                // while "   " trims to empty and falls through to the toast. A null value also
                // shows the toast.
                val value = fragmentVariableGetPage.viewModel.editText.value
                if (value != null) {
                    val text = value.trim()
                    if (!text.isBlank()) {
                        fragmentVariableGetPage.saveAndSearch(text)
                        return
                    }
                }

                ToastUtils.showToast(fragmentVariableGetPage, "搜索框不可为空")
            }
            // Flips the delete mode. A null value counts as false, so the first press sets it to
            // true. Id 4 below performs the identical toggle.
            3 -> {
                val fragmentVariableGetPage = this.mPage ?: return
                val deleteStatus = fragmentVariableGetPage.viewModel.deleteStatus
                val current = deleteStatus.value
                deleteStatus.value = !(current ?: false)
            }
            4 -> {
                val fragmentVariableGetPage = this.mPage ?: return
                val deleteStatus = fragmentVariableGetPage.viewModel.deleteStatus
                val current = deleteStatus.value
                deleteStatus.value = !(current ?: false)
            }
        }

    }

    // Flag bits: 1 edit text, 2 delete status, 4 history list, 8 page, 16 view model, 32 full rebind
    override fun executeBindings() {
        // The mask is copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        // 0x28 is 8 | 32, meaning the page changed or a full rebind is pending.
        val pageFlags = 0x28L and dirtyFlags
        var clearListener: SearchHistoryClearListener?
        if (pageFlags != 0L && page != null) {
            clearListener = this.deleteClearListener
            if (clearListener == null) {
                clearListener = SearchHistoryClearListener()
                this.deleteClearListener = clearListener
            }
            clearListener.searchHistoryFragment = page
        } else {
            clearListener = null
        }
        var editText: String? = null
        var deleteStatus = false
        var notDeleteStatus = false
        var hasHistory = false
        // 0x37 covers bits 1, 2, 4, 16 and 32, so any LiveData change, a new view model or a full
        // rebind enters this block.
        if ((0x37L and dirtyFlags) != 0L) {
            // Each group also matches 16 and 32. setViewModel therefore re-registers all three
            // slots on the new view model's LiveData, and updateLiveDataRegistration stops
            // observing the old ones.
            if ((dirtyFlags and 0x31L) != 0L) {
                val editTextData = viewModel?.editText
                updateLiveDataRegistration(0, editTextData)
                editText = editTextData?.value
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val deleteStatusData = viewModel?.deleteStatus
                updateLiveDataRegistration(1, deleteStatusData)
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // means not deleting.
                deleteStatus = ViewDataBinding.safeUnbox(deleteStatusData?.value)
                notDeleteStatus = ViewDataBinding.safeUnbox(!deleteStatus)
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val historyData = viewModel?.historyList
                updateLiveDataRegistration(2, historyData)
                val historyList = historyData?.value
                // A null view model, a null list or an empty list all give false, which hides the
                // history container.
                hasHistory = (historyList?.size ?: 0) != 0
            }
        }
        if ((0x31L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etText, editText)
        }
        // Bit 32 only, so the watcher and the fixed click listeners are attached once per full
        // rebind rather than on every data change.
        if ((0x20L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etText, null, null, null, this.etTextAttrChanged)
            BindingAdapters.bindOnClickListener(this.backCallback, this.searchHistoryBack)
            BindingAdapters.bindOnClickListener(this.searchCallback, this.searchHistorySearch)
            BindingAdapters.bindOnClickListener(this.deleteCallback, this.searchHistoryDeleteSearch)
            BindingAdapters.bindOnClickListener(this.finishDeleteCallback, this.searchHistoryHintToggle)
        }
        if ((0x34L and dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.searchHistoryContainer, hasHistory)
        }
        // The delete icon and the clear container always show opposite visibility, based on the
        // same deleteStatus.
        if ((dirtyFlags and 0x32L) != 0L) {
            BindingAdapters.setVisible(this.searchHistoryDeleteSearch, notDeleteStatus)
            BindingAdapters.setVisible(this.searchHistoryClearContainer, deleteStatus)
        }
        if (pageFlags != 0L) {
            BindingAdapters.bindOnClickListener(clearListener, this.searchHistoryClearText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 32 already forces every group in
            // executeBindings to run.
            this.dirtyFlags = 32L
        }
        this.requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots return
     * false, so no rebind happens.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> this.onChangeEditText(observable as MutableLiveData<String>, fieldId)
            1 -> this.onChangeDeleteStatus(observable as MutableLiveData<Boolean>, fieldId)
            2 -> this.onChangeHistoryList(observable as MutableLiveData<List<QueryHistory>>, fieldId)
            else -> false
        }
    }

    /**
     * Sets bit 8 and notifies id 13, the same id setVariable maps to the page.
     */
    override fun setPage(page: SearchHistoryListFragment?) {
        this.mPage = page
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        this.notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Returns true only for ids 13 and 19. Any other id is ignored and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            13 -> {
                this.setPage(variable as SearchHistoryListFragment?)
                true
            }
            19 -> {
                this.setViewModel(variable as SearchViewModel?)
                true
            }
            else -> false
        }
    }

    /**
     * Sets bit 16, which makes executeBindings re-read and re-register all three LiveData slots.
     */
    override fun setViewModel(viewModel: SearchViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16L
        }
        this.notifyPropertyChanged(19)
        super.requestRebind()
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds: SparseIntArray

        init {
            viewsWithIds = SparseIntArray()
            // Places the flow view at index 9 of the mapBindings array.
            viewsWithIds.put(ViewIds.flow, 9)
        }
    }
}
