/*
 * Binds a two-tab collect/history screen: a close button, two tab labels, a clear button and an
 * edit toggle, plus a pager and an ad container that are looked up by id. The view model's editing
 * and collectType LiveData decide the edit button text, and which tab label gets white text and
 * the selected background. Setters and LiveData changes OR bits into mDirtyFlags, and
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * masks match. All five click listeners share one callback, which dispatches on the listener id to
 * the page or the view model.
 */
package com.rallavia.goalllq.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import binding.BindingClickListener
import callback.InternalClickCallback
import res.ColorIds
import res.DrawableIds
import app.res.ViewIds
import bus.EventBus
import collect.CollectHistoryTabCallback
import collect.CollectHistoryTabFragment
import collect.CollectHistoryViewModel
import com.rallavia.goalllq.data.adapter.bindClickScale
import com.rallavia.goalllq.data.const_.DialogConst
import com.rallavia.goalllq.data.event.HistoryEditEvent
import com.hftn.base.util.BindingAdapters
import com.qmuiteam.qmui.widget.QMUIViewPager

@Suppress("UnsafeCallOnNullableType")
open class FragmentCollectHistoryTabBindingImpl : FragmentCollectHistoryTabBinding, InternalClickCallback {
    /**
     * Bits: 0x1 editing, 0x2 collectType, 0x4 page, 0x8 viewModel, 0x10 full rebind. Higher bits only
     * record branches taken in executeBindings.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout

    private val mboundView1: ImageView

    private val mboundView2: TextView

    private val mboundView3: TextView

    private val mboundView4: TextView

    private val mboundView5: TextView

    private val mCallback29: View.OnClickListener?

    private val mCallback30: View.OnClickListener?

    private val mCallback28: View.OnClickListener?

    private val mCallback32: View.OnClickListener?

    private val mCallback31: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                    bindingComponent,
                    root,
                    8,
                    sIncludes,
                    sViewsWithIds
            )
    )

    /**
     * Eight slots are filled: 0 to 5 are tagged views, and 6 and 7 become the pager and container
     * passed to the base class. The 2 is the number of LiveData slots.
     */
    private constructor(
            bindingComponent: DataBindingComponent?,
            root: View,
            bindings: Array<Any?>
    ) : super(
            bindingComponent,
            root,
            2,
            bindings[7] as FrameLayout,
            bindings[6] as QMUIViewPager
    ) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        setRootTag(root)

        // Listener ids 1 to 5 end up on mboundView1 to mboundView5 in that order, and each id
        // comes back as sourceId in _internalCallbackOnClick.
        mCallback29 = BindingClickListener(this, 2)
        mCallback30 = BindingClickListener(this, 3)
        mCallback28 = BindingClickListener(this, 1)
        mCallback32 = BindingClickListener(this, 5)
        mCallback31 = BindingClickListener(this, 4)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x10 is in every mask that executeBindings checks, so the next pass rebinds all labels,
     * colors and listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        localFieldId2: Int,
    ): Boolean =
        when (localFieldId) {
            // Slot 0 is editing and slot 1 is collectType, matching updateLiveDataRegistration.
            0 -> onChangeViewModelMIsEdit(localFieldObj as MutableLiveData<Boolean>, localFieldId2)
            1 -> onChangeViewModelMType(localFieldObj as MutableLiveData<Int>, localFieldId2)
            else -> false
        }

    private
    /**
     * Only fieldId 0, which LiveData observers report, marks the bit; any other id returns false.
     */
    fun onChangeViewModelMIsEdit(data: MutableLiveData<Boolean>, fieldId: Int): Boolean =
        if (fieldId == 0) synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
            true
        } else false

    private
    fun onChangeViewModelMType(data: MutableLiveData<Int>, fieldId: Int): Boolean =
        if (fieldId == 0) synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
            true
        } else false

    /**
     * Id 13 sets the page and id 19 sets the view model; any other id returns false without
     * touching the flags.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            13 -> {
                setPage(variable as CollectHistoryTabFragment?)
            }
            19 -> {
                setViewModel(variable as CollectHistoryViewModel?)
            }
            else -> { return false }
        }
        return true
    }

    /**
     * Bit 0x4 is in none of the masks that executeBindings checks, so a new page changes no view.
     * The page is read only when a click arrives.
     */
    override fun setPage(page: CollectHistoryTabFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Bit 0x8 is in both the 0x19 and the 0x1a masks, so a new view model refreshes the edit text
     * and both tab styles.
     */
    override fun setViewModel(viewModel: CollectHistoryViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving mid-bind set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var collectTextColor = 0
        var collectBackground: Drawable? = null
        var historyTextColor = 0
        var historyBackground: Drawable? = null
        var editText: String? = null

        if (dirtyFlags and 0x1bL != 0L) {
            // 0x19 covers editing, the view model and a full rebind, so a change to collectType
            // alone skips this block.
            val isEditFlags = dirtyFlags and 0x19L
            if (isEditFlags != 0L) {
                val viewModelEditing = viewModel?.editing
                updateLiveDataRegistration(0, viewModelEditing)
                // A null view model or a null editing value unboxes to false, which gives the
                // non-editing text.
                val isEdit = ViewDataBinding.safeUnbox(viewModelEditing?.value)
                if (isEditFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isEdit) 0x100L else 0x80L
                }
                editText = if (isEdit) "退出编辑" else "编辑"
            }
            val typeFlags = dirtyFlags and 0x1aL
            if (typeFlags != 0L) {
                val viewModelCollectType = viewModel?.collectType
                updateLiveDataRegistration(1, viewModelCollectType)
                // A null value unboxes to 0, so an unset collectType selects the first tab. Type
                // 2, for example, selects neither: both labels get color_99 and no background.
                val type = ViewDataBinding.safeUnbox(viewModelCollectType?.value)
                // type 0 selects the tab in mboundView2, type 1 the tab in mboundView3
                val historySelected = type == 1
                val collectSelected = type == 0
                if (typeFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (historySelected) 0x1400L else 0xa00L
                }
                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = dirtyFlags or if (collectSelected) 0x4040L else 0x2020L
                }
                historyTextColor = ViewDataBinding.getColorFromResource(
                        mboundView3,
                        if (historySelected) ColorIds.white else ColorIds.color_99
                )
                // The unselected label gets a null background, which clears any drawable left from
                // an earlier selection.
                historyBackground = if (historySelected)
                    AppCompatResources.getDrawable(mboundView3.context, DrawableIds.tab_select_bg) else null
                collectTextColor = ViewDataBinding.getColorFromResource(
                        mboundView2,
                        if (collectSelected) ColorIds.white else ColorIds.color_99
                )
                if (collectSelected) {
                    collectBackground = AppCompatResources.getDrawable(mboundView2.context, DrawableIds.tab_select_bg)
                }
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if (dirtyFlags and 0x10L != 0L) {
            BindingAdapters.bindOnClickListener(
                    mCallback28,
                    mboundView1
            )
            BindingAdapters.bindOnClickListener(mCallback29, mboundView2)
            BindingAdapters.bindOnClickListener(mCallback30, mboundView3)
            BindingAdapters.bindOnClickListener(
                    mCallback31,
                    mboundView4
            )
            bindClickScale(mboundView4, 0.8f)
            BindingAdapters.bindOnClickListener(
                    mCallback32,
                    mboundView5
            )
        }
        // Colors and backgrounds for both labels are written together whenever collectType, the
        // view model or a full rebind is dirty.
        if (dirtyFlags and 0x1aL != 0L) {
            ViewBindingAdapter.setBackground(mboundView2, collectBackground)
            mboundView2.setTextColor(collectTextColor)
            ViewBindingAdapter.setBackground(mboundView3, historyBackground)
            mboundView3.setTextColor(historyTextColor)
        }
        if (dirtyFlags and 0x19L != 0L)
            TextViewBindingAdapter.setText(mboundView5, editText)
    }

    /**
     * Listener Stub Implementations
     */
    // callback
    override fun _internalCallbackOnClick(
        sourceId: Int,
        view: View?,
    ) {
        when (sourceId) {
            // Id 1 finishes the hosting activity; a page not attached to one yields null, and
            // nothing happens.
            0x1 -> mPage?.activity?.finish()
            // Ids 2 and 3 pass type 0 or 1 to the page, while the tab styles themselves follow
            // collectType through the binding.
            0x2 -> mPage?.setCollectType(0)
            0x3 -> mPage?.setCollectType(1)
            0x4 -> {
                val page = mPage
                // The prompt depends on the pager's current item, not collectType. Item 0 gets the first
                // text.
                if (page != null) DialogConst.showDeleteDialog(page.requireActivity(), "确认清空" +
                    if (page.binding.viewPager.currentItem == 0) "收藏夹吗?" else "历史吗?",
                        onClickNotarize = CollectHistoryTabCallback(page, 0)
                )
            }
            0x5 -> {
                mPage?.viewModel?.run {
                    // A null editing value counts as off, so the first tap sets it to true.
                    editing.let { it.value = it.value != true }
                    // Posts the state after the toggle. collectType must already hold a value, or !!
                    // throws.
                    EventBus.getDefault().post(HistoryEditEvent(collectType.value!!, editing.value!!))
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * viewPager and adContainer are found by id rather than by tag, and land in slots 6 and 7
         * of mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(ViewIds.viewPager, 6)
            put(ViewIds.adContainer, 7)
        }
    }
}
