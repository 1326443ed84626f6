/*
 * Binds the open-web page layout to its fragment and view model, and sends the layout's buttons to
 * fragment and WebView actions. Setters and LiveData change callbacks set bits in a shared dirty
 * mask and request a rebind. executeBindings later takes that mask under the lock and refreshes
 * only the views whose bits are set: the search text, the window count, and which of the two
 * containers is visible. Every button shares one click callback, which picks its action by the
 * source id given to that button's listener. The click actions read the page field, so they do
 * nothing until a page is set.
 */
package com.rallavia.goalllq.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.InternalClickCallback
import binding.BindingClickListener
import com.rallavia.goalllq.data.adapter.bindClickScale
import com.rallavia.goalllq.data.adapter.isVisible
import com.rallavia.goalllq.module.main.DialogBindingAction
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.rallavia.goalllq.module.main.search.open_web.OpenWebViewModel
import com.hftn.base.util.BindingAdapters
import com.nopever.viewx.data.DialogConfig
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.dialog.DialogLauncher
import app.ext.DialogFactory
import java.util.Date
import kotlinx.coroutines.launch
import app.util.CommonUtils
import app.res.ViewIds
import util.ToastUtils

/**
 * The third argument to the superclass, 3, is the number of LiveData slots this binding observes:
 * slot 0 is searchText, slot 1 is windowCount and slot 2 is windowStatus. onFieldChange and the
 * updateLiveDataRegistration calls use the same slot numbers.
 */
class FragmentOpenWebBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentOpenWebBinding(
    bindingComponent,
    root,
    3,
    (bindings[1] as FrameLayout),
    (bindings[14] as ImageView),
    (bindings[3] as EditText),
    (bindings[13] as WebView)
),
    InternalClickCallback {

    /**
     * Bit layout: 0x1 searchText, 0x2 windowCount, 0x4 windowStatus, 0x8 page, 0x10 viewModel,
     * 0x20 full rebind. The initial -1 is replaced by exactly 0x20 when the init block calls
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * The mboundView fields are views with binding expressions or click handlers but no public
     * field on the base binding; the number matches their index in the bindings array.
     */
    private val mboundView0: FrameLayout
    private val mboundView10: TextView
    private val mboundView11: ImageView
    private val mboundView12: FrameLayout
    private val mboundView2: ImageView
    private val mboundView4: QMUIRoundButton
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView7: ImageView
    private val mboundView8: FrameLayout
    private val mboundView9: ImageView

    /**
     * Each listener is created with its own source id from 1 to 7, set in the init block. A click
     * on that view reaches _internalCallbackOnClick with that id.
     */
    private val mCallback17: View.OnClickListener
    private val mCallback15: View.OnClickListener
    private val mCallback13: View.OnClickListener
    private val mCallback16: View.OnClickListener
    private val mCallback14: View.OnClickListener
    private val mCallback12: View.OnClickListener
    private val mCallback18: View.OnClickListener
    private val searchEditTextandroidTextAttrChanged: InverseBindingListener =
        InverseTextListener(this, 2)

    init {
        flAll.setTag(null)
        // Clearing each view's tag removes the marker the layout left for mapBindings, so the view
        // is not treated as unbound later.
        mboundView0 = (bindings[0] as FrameLayout).apply { setTag(null) }
        mboundView10 = (bindings[10] as TextView).apply { setTag(null) }
        mboundView11 = (bindings[11] as ImageView).apply { setTag(null) }
        mboundView12 = (bindings[12] as FrameLayout).apply { setTag(null) }
        mboundView2 = (bindings[2] as ImageView).apply { setTag(null) }
        mboundView4 = (bindings[4] as QMUIRoundButton).apply { setTag(null) }
        mboundView5 = (bindings[5] as ImageView).apply { setTag(null) }
        mboundView6 = (bindings[6] as ImageView).apply { setTag(null) }
        mboundView7 = (bindings[7] as ImageView).apply { setTag(null) }
        mboundView8 = (bindings[8] as FrameLayout).apply { setTag(null) }
        mboundView9 = (bindings[9] as ImageView).apply { setTag(null) }
        searchEditText.setTag(null)
        setRootTag(root)

        mCallback17 = BindingClickListener(this, 6)
        mCallback15 = BindingClickListener(this, 4)
        mCallback13 = BindingClickListener(this, 2)
        mCallback16 = BindingClickListener(this, 5)
        mCallback14 = BindingClickListener(this, 3)
        mCallback12 = BindingClickListener(this, 1)
        mCallback18 = BindingClickListener(this, 7)

        // A full rebind is scheduled so that the listeners and text watcher are attached on the
        // first executeBindings.
        invalidateAll()
    }

    /**
     * mapBindings fills a 15-slot array. Indexes 0 to 12 come from the layout's binding tags, and
     * 13 and 14 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            // The mask is assigned, not OR-ed. 0x20 falls inside every mask tested in
            // executeBindings, so every view is refreshed and every listener is attached again.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the page bit alone, counts as a pending binding.
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only ids 13 (page) and 19 (viewModel) are accepted. Any other id returns false, which
     * signals that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            13 -> {
                setPage(value as OpenWebFragment?)
            }
            19 -> {
                setViewModel(value as OpenWebViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setPage(page: OpenWebFragment?) {
        this.mPage = page
        synchronized(this) {
            // No expression in executeBindings tests 0x8. Setting the page changes no view; it
            // only changes what later clicks act on.
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: OpenWebViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32 and 0x34 masks. A new view model therefore re-reads
            // and re-registers all three LiveData fields.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. Returning true marks
     * the binding dirty so a rebind is scheduled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSearchContent(
                    `object` as MutableLiveData<String?>,
                    fieldId
                )
            }
            1 -> {
                return onChangeViewModelWindowCount(`object` as MutableLiveData<Int?>, fieldId)
            }
            2 -> {
                return onChangeViewModelWindowStatus(`object` as MutableLiveData<Boolean?>, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSearchContent(
        ViewModelSearchContent: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the whole LiveData value changed; any other field id is ignored.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelWindowCount(
        ViewModelWindowCount: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelWindowStatus(
        ViewModelWindowStatus: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelSearchContentGet: String? = null
        val viewModel = mViewModel
        var viewModelWindowCountGet: Int? = null
        var viewModelWindowStatusGet: Boolean?
        var viewModelWindowStatusGetBoolean: Boolean = false
        var inverseViewModelWindowStatusGetBoolean: Boolean = false
        // 0x37 covers the three LiveData bits, the viewModel bit and the full-rebind bit. Only the
        // page bit can skip all of the reads.
        if (dirtyFlags and 0x37L != 0L) {


            if (dirtyFlags and 0x31L != 0L) {
                val viewModelSearchContent = viewModel?.searchText
                // Re-registering the slot moves observation to the current LiveData. Passing null,
                // when there is no view model, stops observing the old one.
                updateLiveDataRegistration(0, viewModelSearchContent)
                if (viewModelSearchContent != null) {
                    viewModelSearchContentGet = viewModelSearchContent.value
                }
            }
            if (dirtyFlags and 0x32L != 0L) {
                val viewModelWindowCount = viewModel?.windowCount
                updateLiveDataRegistration(1, viewModelWindowCount)
                if (viewModelWindowCount != null) {
                    viewModelWindowCountGet = viewModelWindowCount.value
                }
            }
            if (dirtyFlags and 0x34L != 0L) {

                val viewModelWindowStatus = viewModel?.windowStatus
                updateLiveDataRegistration(2, viewModelWindowStatus)
                viewModelWindowStatusGet = viewModelWindowStatus?.value
                // safeUnbox turns a null status into false. With no view model, or no status
                // value, flAll gets true and mboundView12 gets false.
                viewModelWindowStatusGetBoolean = ViewDataBinding.safeUnbox(viewModelWindowStatusGet)
                inverseViewModelWindowStatusGetBoolean =
                    ViewDataBinding.safeUnbox(!viewModelWindowStatusGetBoolean)
            }
        }
        if (dirtyFlags and 0x34L != 0L) {
            // The two containers always get opposite values: flAll gets the negated status and
            // mboundView12 gets the status itself.
            flAll.isVisible(inverseViewModelWindowStatusGetBoolean)
            mboundView12.isVisible(viewModelWindowStatusGetBoolean)
        }
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(mboundView10, viewModelWindowCountGet.toString())
        }
        // Click listeners, press-scale effects and the text watcher are attached only on a full
        // rebind, because none of them depends on a variable. mboundView9 gets the scale effect
        // but no click listener.
        if (dirtyFlags and 0x20L != 0L) {
            mboundView11.bindClickScale(0.8f)
            BindingAdapters.bindOnClickListener(mCallback18, mboundView11)
            BindingAdapters.bindOnClickListener(mCallback12, mboundView2)
            BindingAdapters.bindOnClickListener(mCallback13, mboundView4)
            mboundView5.bindClickScale(0.8f)
            BindingAdapters.bindOnClickListener(mCallback14, mboundView5)
            mboundView6.bindClickScale(0.8f)
            BindingAdapters.bindOnClickListener(mCallback15, mboundView6)
            mboundView7.bindClickScale(0.8f)
            BindingAdapters.bindOnClickListener(mCallback16, mboundView7)
            BindingAdapters.bindOnClickListener(mCallback17, mboundView8)
            mboundView9.bindClickScale(0.8f)
            // Only the after-change listener is supplied. It is the inverse listener created for
            // searchEditText, which passes typed text back for two-way binding.
            TextViewBindingAdapter.setTextWatcher(
                searchEditText,
                null,
                null,
                null,
                searchEditTextandroidTextAttrChanged
            )
        }
        if (dirtyFlags and 0x31L != 0L) {
            // This runs after the watcher is attached. Both happen together on the first pass, so
            // the initial text is written with the watcher in place.
            TextViewBindingAdapter.setText(searchEditText, viewModelSearchContentGet)
        }
    }

    /**
     * Source ids map to views as follows: 1 mboundView2, 2 mboundView4, 3 mboundView5, 4
     * mboundView6, 5 mboundView7, 6 mboundView8, 7 mboundView11. Each case does nothing while the
     * page is null.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg_0: View?
    ) {
        when (sourceId) {
            1 -> {
                val page: OpenWebFragment? = mPage
                if (page != null) {
                    // activity is null when the fragment is detached; the safe call skips finish
                    // in that case.
                    page.activity?.finish()
                }
            }
            2 -> { // page.performSearch()
                val page: OpenWebFragment? = mPage
                if (page != null) {
                    page.performSearch()
                }
            }
            3 -> { // back
                val page: OpenWebFragment? = mPage
                if (page != null) {
                    // Back steps through the WebView history first and finishes the hosting
                    // activity only when there is nothing to go back to.
                    if (page.getBinding().webview.canGoBack()) {
                        page.getBinding().webview.goBack()
                    } else {
                        page.activity?.finish()
                    }
                }
            }
            4 -> { // forward
                val page: OpenWebFragment? = mPage
                if (page != null) {
                    if (page.getBinding().webview.canGoForward()) {
                        page.getBinding().webview.goForward()
                    } else {
                        // At the end of the forward history the page stays where it is and a toast
                        // message is shown.
                        ToastUtils.showToast(page, "已经最后一页了")
                    }
                }
            }
            5 -> {
                val page: OpenWebFragment? = mPage
                if (page != null) {
                    CommonUtils.startMainActivity(page)
                }
            }
            6 -> { // save
                val page: OpenWebFragment? = mPage
                if (page != null) {
                    val viewModel = page.viewModel
                    val flAll: View = page.getBinding().flAll
                    // Capture the page area as a bitmap through the drawing cache
                    flAll.isDrawingCacheEnabled = true
                    flAll.buildDrawingCache()
                    // createBitmap makes a new bitmap from the drawing cache at the moment of the
                    // click. The capture happens on the clicking thread, and only the save runs in
                    // the coroutine.
                    val bitmap = Bitmap.createBitmap(flAll.drawingCache)
                    // The name is the current epoch time in milliseconds plus ".jpg", for example
                    // 1700000000000.jpg. Two saves within the same millisecond produce the same
                    // name.
                    val fileName = "${Date().time}.jpg"
                    // The save is launched in the view model's scope, so it is cancelled when that
                    // view model is cleared.
                    viewModel.viewModelScope.launch {
                        page.saveWindowImage(bitmap, fileName)
                    }
                }
            }
            7 -> { // more
                val page: OpenWebFragment? = mPage
                if (page != null) {
                    // The dialog is built from DialogBottomMoreLayoutBinding, with
                    // DialogBindingAction(1, page) as its on-bind action. It is shown at the
                    // bottom, with the screen behind it dimmed to 0.6.
                    val onBind = DialogBindingAction(1, page)
                    val manager: FragmentManager = DialogFactory.fragmentManagerOf(page)
                    val builder = DialogLauncher(manager)
                    builder.setBindingClass(DialogBottomMoreLayoutBinding::class.java)
                    val config: DialogConfig = builder.config
                    config.isBottomSheet = true
                    config.dimAmount = 0.6f
                    builder.setOnBind(onBind)
                    DialogLauncher.show(builder)
                }
            }
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These views have ids but no binding expressions. mapBindings puts webview at index 13
         * and iv_test_top at index 14, and the constructor passes both to the base binding.
         */
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.webview, 13)
            sViewsWithIds.put(ViewIds.iv_test_top, 14)
        }
    }
}
