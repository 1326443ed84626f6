/*
 * Binds the collect/history list page: an empty-state text chosen by position, a RecyclerView
 * shown only when historyList has entries, and an image button whose selected state follows
 * editing. setPage and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then reads the page's three LiveData values, re-registers them in slots 0 to 2
 * and updates only the views whose masks match. A click on the button opens a confirm dialog for
 * the selected entries, or shows a toast when none are selected.
 */
package com.rallavia.goalllq.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import binding.BindingClickListener
import callback.InternalClickCallback
import util.ToastUtils
import collect.CollectHistoryFragment
import collect.DeleteHistoryListener
import com.rallavia.goalllq.data.adapter.isShow
import com.rallavia.goalllq.data.bean.SearchHistory
import com.rallavia.goalllq.data.const_.DialogConst
import com.hftn.base.util.BindingAdapters

@Suppress("UnsafeCallOnNullableType")
open class CollectHistoryFragmentListBindingImpl : CollectHistoryFragmentListBinding, InternalClickCallback {
    /**
     * Bits: 0x1 position, 0x2 editing, 0x4 historyList, 0x8 page, 0x10 full rebind. invalidateAll in
     * the constructor replaces this -1.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout

    private val mboundView2: TextView

    private val mboundView3: ImageView

    /**
     * Created once in the constructor and attached to mboundView3 only on a full rebind, since the
     * listener object never changes.
     */
    private val mCallback19: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(
                    bindingComponent, root, 4,
                    sIncludes, sViewsWithIds
            )
    )

    /**
     * mapBindings fills four slots, and slot 1 is the RecyclerView handed to the base class. The 3
     * is the number of LiveData slots that updateLiveDataRegistration uses.
     */
    private constructor(
            bindingComponent: DataBindingComponent?,
            root: View,
            bindings: Array<Any?>
    ) : super(
            bindingComponent,
            root,
            3,
            bindings[1] as RecyclerView
    ) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        recyclerView.tag = null
        setRootTag(root)

        mCallback19 = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * True while any bit is set, for example right after construction, because invalidateAll
     * leaves 0x10.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Slot ids 0, 1 and 2 are the ones passed to updateLiveDataRegistration for position, editing
     * and historyList. LiveData observers report fieldId 0, and any other id returns false and
     * leaves the flags as they are.
     */
    public override fun onFieldChange(
            localFieldId: Int,
            localFieldObj: Any?,
            localFieldId2: Int
    ): Boolean =
            when (localFieldId) {
                0 -> onChangePageMPosition(localFieldObj as MutableLiveData<Int>, localFieldId2)
                1 -> onChangePageMManage(localFieldObj as MutableLiveData<Boolean>, localFieldId2)
                2 -> onChangePageMList(localFieldObj as MutableLiveData<List<SearchHistory>>, localFieldId2)
                else -> false
            }

    private
    fun onChangePageMPosition(data: MutableLiveData<Int>, fieldId: Int): Boolean =
            if (fieldId == 0) synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                true
            } else false

    private
    fun onChangePageMManage(data: MutableLiveData<Boolean>, fieldId: Int): Boolean =
            if (fieldId == 0) synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                true
            } else false

    private
    fun onChangePageMList(data: MutableLiveData<List<SearchHistory>>, fieldId: Int): Boolean =
            if (fieldId == 0) synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                true
            } else false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Only variable id 13 is handled and it goes to setPage; any other id returns false.
        if (13 == variableId) {
            setPage(variable as CollectHistoryFragment?)
            variableSet = true
        } else variableSet = false
        return variableSet
    }

    override fun setPage(page: CollectHistoryFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        var manage = false
        var listEmpty = false
        var listNotEmpty = false
        var emptyText: String? = null

        if (dirtyFlags and 0x1fL != 0L) {
            // 0x19 covers position, page and full rebind. For example setPage leaves 0x8, and 0x8
            // and 0x19 is nonzero, so the text is recomputed.
            val positionFlags = dirtyFlags and 0x19L
            if (positionFlags != 0L) {
                val pagePosition = page?.position
                // Re-registers slot 0 on the current page's LiveData, so a page that was replaced
                // stops driving this binding.
                updateLiveDataRegistration(0, pagePosition)
                // safeUnbox turns a null value into 0, so a missing page or an unset position also
                // counts as position 0.
                val positionIsZero = ViewDataBinding.safeUnbox(pagePosition?.value) == 0
                if (positionFlags != 0L) {
                    // Bits 0x40 and 0x20 only record which branch was taken; none of the later
                    // masks includes them.
                    dirtyFlags = dirtyFlags or if (positionIsZero) 0x40L else 0x20L
                }
                // position 0 is the bookmark list, otherwise the history list
                emptyText = if (positionIsZero) "暂无书签" else "暂无历史记录"
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val pageEditing = page?.editing
                updateLiveDataRegistration(1, pageEditing)
                manage = ViewDataBinding.safeUnbox(pageEditing?.value)
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val pageHistoryList = page?.historyList
                updateLiveDataRegistration(2, pageHistoryList)
                // A null list counts as size 0. For example, three entries give listEmpty false
                // and listNotEmpty true, so the text is hidden and the RecyclerView is shown.
                val listSize = pageHistoryList?.value?.size ?: 0
                listEmpty = listSize == 0
                listNotEmpty = listSize > 0
            }
        }

        if (dirtyFlags and 0x1cL != 0L) {
            isShow(mboundView2, listEmpty)
            isShow(recyclerView, listNotEmpty)
        }
        if (dirtyFlags and 0x19L != 0L) TextViewBindingAdapter.setText(
                mboundView2,
                emptyText
        )
        // Selected state follows editing, and is false when page or value is null.
        if (dirtyFlags and 0x1aL != 0L) BindingAdapters.setSelectedState(mboundView3, manage)
        if (dirtyFlags and 0x10L != 0L) BindingAdapters.bindOnClickListener(
                mCallback19,
                mboundView3
        )
    }

    /**
     * Listener Stub Implementations
     */
    // callback
    override fun _internalCallbackOnClick(
            sourceId: Int,
            view: View?
    ) {
        // sourceId is not checked because this binding registers only listener id 1.
        val page = mPage
        if (page != null) {
            // Keeps the entries whose isSelect is set. A null list leaves data null, which takes
            // the toast branch just like an empty selection.
            val data = page.historyList.value?.filter { it.isSelect.get() }
            if (data.isNullOrEmpty().not())
                // The dialog receives the selected count and a DeleteHistoryListener that holds
                // the same filtered list.
                DialogConst.showHistoryDeleteDialog(
                    page.requireActivity(),
                    data!!.size,
                    DeleteHistoryListener(data, page) //删除历史记录
            )
            else ToastUtils.showToast(page, "请选择你要删除的网址")
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
