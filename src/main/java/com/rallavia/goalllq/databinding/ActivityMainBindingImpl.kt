/*
 * Binds the main screen's layout to MainActivity and MainViewModel. Five LiveData values drive the
 * title, the engine icon, the nav-type label, the search text, and whether the home pane or the
 * add pane shows. Each change only sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and updates only the views whose bits are set.
 * Setting page or viewModel, or calling invalidateAll, marks everything that depends on them. Six
 * fixed click sources share _internalCallbackOnClick by source id.
 */
package com.rallavia.goalllq.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.DialogLauncher
import app.ext.DialogFactory
import binding.BindingClickListener
import callback.InternalClickCallback
import com.rallavia.goalllq.R
import com.rallavia.goalllq.data.const_.CommonConst
import com.rallavia.goalllq.data.const_.DialogConst
import com.rallavia.goalllq.module.main.DialogBinder
import com.rallavia.goalllq.module.main.MainActionHandler
import com.rallavia.goalllq.module.main.MainActivity
import com.rallavia.goalllq.module.main.MainViewModel
import com.rallavia.goalllq.module.main.saveBitmap
import com.rallavia.goalllq.module.main.search.SearchHistoryListFragment
import helper.ExecutorHelper
import java.util.Date
import kotlinx.coroutines.launch

/**
 * LiveData slots: 0 appName, 1 engineIcon, 2 navType, 3 searchText, 4 showAddPage. Bits: 0x1..0x10
 * those slots, 0x20 page, 0x40 viewModel, 0x80 full rebind.
 */
class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityMainBinding(
    bindingComponent, root, 5,
    bindings[18] as RecyclerView,
    bindings[16] as ImageView,
    bindings[15] as RecyclerView,
    bindings[13] as EditText,
    bindings[17] as ViewPager
), InternalClickCallback {

    /**
     * Maps 19 slots. sViewsWithIds puts the four id-only views at slots 15–18, which the private
     * constructor then casts for the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    /**
     * Starts with every bit set until init replaces the value with 0x80 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as FrameLayout
    private val mboundView1 = bindings[1] as LinearLayout
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as ImageView
    private val mboundView4 = bindings[4] as ImageView
    private val mboundView5 = bindings[5] as TextView
    private val mboundView6 = bindings[6] as TextView
    private val mboundView7 = bindings[7] as TextView
    private val mboundView8 = bindings[8] as TextView
    private val mboundView9 = bindings[9] as FrameLayout
    private val mboundView10 = bindings[10] as TextView
    private val mboundView11 = bindings[11] as LinearLayout
    private val mboundView12 = bindings[12] as ImageView
    private val mboundView14 = bindings[14] as ImageView
    /**
     * Source ids 1–6 match the cases in _internalCallbackOnClick.
     */
    private val mCallback1: View.OnClickListener = BindingClickListener(this, 1)
    private val mCallback2: View.OnClickListener = BindingClickListener(this, 2)
    private val mCallback3: View.OnClickListener = BindingClickListener(this, 3)
    private val mCallback4: View.OnClickListener = BindingClickListener(this, 4)
    private val mCallback5: View.OnClickListener = BindingClickListener(this, 5)
    private val mCallback6: View.OnClickListener = BindingClickListener(this, 6)
    /**
     * Created lazily in executeBindings and then reused; only their activity is reassigned when
     * the page changes.
     */
    private var mPageOnClickOpenPrivate: OpenPrivateClickListener? = null
    private var mPageOnClickPrivateVideo: PrivateVideoClickListener? = null
    private var mPageOnClickSettingPassword: SettingPasswordClickListener? = null
    private val searchEditTextandroidTextAttrChanged: InverseBindingListener = InverseTextListener(this, 0)

    init {
        // Clears the tag on each mapped view except the four id-only ones, then attaches the
        // binding to the root.
        for (v in arrayOf(mboundView0, mboundView1, mboundView2, mboundView3, mboundView4, mboundView5,
                mboundView6, mboundView7, mboundView8, mboundView9, mboundView10, mboundView11,
                mboundView12, mboundView14, searchEditText)) v.tag = null
        setRootTag(root)
        // Schedules the first full bind.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns instead of ORing. 0x80 alone passes every mask in executeBindings, because each
        // mask includes 0x80.
        synchronized(this) { mDirtyFlags = 0x80L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 13 and 19 are the ids used for page and viewModel, matching notifyPropertyChanged. Any
        // other id is reported as not handled.
        when (variableId) {
            13 -> setPage(variable as MainActivity?)
            19 -> setViewModel(variable as MainViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MainActivity?) {
        this.mPage = page
        // 0x20 reaches only the listener block, mask 0xa0; no other view reads page.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        this.mViewModel = viewModel
        // 0x40 is part of every LiveData mask from 0xc1 to 0xd0, so a new view model makes all
        // five values be re-read and re-registered.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-value changes (fieldId 0) of slots 0–4 count. Slot n sets bit 1 shl n; e.g.
        // searchText in slot 3 sets 0x8 and reruns only the 0xc8 blocks.
        if (fieldId != 0 || localFieldId !in 0..4) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var appName: String? = null
        var engineIcon = 0
        var navType: Int? = null
        var searchText: String? = null
        var showAddPage = false
        var openPrivate: OpenPrivateClickListener? = null
        var privateVideo: PrivateVideoClickListener? = null
        var settingPassword: SettingPasswordClickListener? = null

        // These listeners need a page. With page null they stay null, and the three views lose
        // their click listeners in the 0xa0 block.
        if (dirtyFlags and 0xa0L != 0L && page != null) {
            openPrivate = (mPageOnClickOpenPrivate ?: OpenPrivateClickListener().also { mPageOnClickOpenPrivate = it })
                .apply { activity = page }
            privateVideo = (mPageOnClickPrivateVideo ?: PrivateVideoClickListener().also { mPageOnClickPrivateVideo = it })
                .apply { activity = page }
            settingPassword = (mPageOnClickSettingPassword ?: SettingPasswordClickListener().also { mPageOnClickSettingPassword = it })
                .apply { activity = page }
        }
        if (dirtyFlags and 0xc1L != 0L) {
            val data = viewModel?.appName
            // Re-registering slot 0 moves observation to the current LiveData, or drops it when
            // viewModel is null.
            updateLiveDataRegistration(0, data)
            // Falls back to the app_name string while the view model or its value is null.
            appName = data?.value ?: mboundView2.context.getString(R.string.app_name)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            val data = viewModel?.engineIcon
            updateLiveDataRegistration(1, data)
            // safeUnbox turns null into 0.
            engineIcon = ViewDataBinding.safeUnbox(data?.value)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            val data = viewModel?.navType
            updateLiveDataRegistration(2, data)
            navType = data?.value
        }
        if (dirtyFlags and 0xc8L != 0L) {
            val data = viewModel?.searchText
            updateLiveDataRegistration(3, data)
            searchText = data?.value
        }
        if (dirtyFlags and 0xd0L != 0L) {
            val data: MutableLiveData<Boolean>? = viewModel?.showAddPage
            updateLiveDataRegistration(4, data)
            // Null unboxes to false, which shows the home pane.
            showAddPage = ViewDataBinding.safeUnbox(data?.value)
        }

        if (dirtyFlags and 0xc1L != 0L) TextViewBindingAdapter.setText(mboundView2, appName)
        // Zero means no icon, so the previous image stays instead of being cleared.
        if (dirtyFlags and 0xc2L != 0L && engineIcon != 0) mboundView4.setImageResource(engineIcon)
        // Shows navType as its number, or as empty text when it is null.
        if (dirtyFlags and 0xc4L != 0L) TextViewBindingAdapter.setText(mboundView10, navType?.toString() ?: "")
        if (dirtyFlags and 0xc8L != 0L) TextViewBindingAdapter.setText(searchEditText, searchText)
        if (dirtyFlags and 0xd0L != 0L) {
            // The two panes are exclusive: true shows only the add pane.
            mboundView1.visibility = if (showAddPage) View.GONE else View.VISIBLE
            mboundView11.visibility = if (showAddPage) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0xa0L != 0L) {
            mboundView6.setOnClickListener(openPrivate)
            mboundView7.setOnClickListener(privateVideo)
            mboundView8.setOnClickListener(settingPassword)
        }
        // The fixed click callbacks and the text watcher never change, so they are set only on a
        // full bind.
        if (dirtyFlags and 0x80L != 0L) {
            mboundView3.setOnClickListener(mCallback1)
            mboundView4.setOnClickListener(mCallback2)
            mboundView5.setOnClickListener(mCallback3)
            mboundView9.setOnClickListener(mCallback4)
            mboundView12.setOnClickListener(mCallback5)
            mboundView14.setOnClickListener(mCallback6)
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, searchEditTextandroidTextAttrChanged)
        }
    }

    /**
     * 1 more menu, 2 engine picker, 3 search page, 4 snapshot into the current window, 5 close the
     * add page, 6 custom add dialog.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Clicks that arrive before setPage are ignored.
        val page = mPage ?: return
        val viewModel = page.viewModel
        when (sourceId) {
            1 -> {
                val launcher = DialogLauncher(page.supportFragmentManager)
                launcher.setBindingClass(DialogBottomMoreLayoutBinding::class.java)
                launcher.config.isBottomSheet = true
                launcher.config.dimAmount = 0.6f
                launcher.setOnBind<DialogBottomMoreLayoutBinding>(DialogBinder(page, 1))
                DialogLauncher.show(launcher)
            }
            2 -> DialogConst.showCheckEngine(page, CommonConst.engineList,
                viewModel.engineName.value ?: "百度", MainActionHandler(page, 3))
            3 -> {
                // Passes engineUrl's current value, which may be null, under INPUT_ENGINE_URL.
                ExecutorHelper.startPage(page, SearchHistoryListFragment::class.java.name,
                    "INPUT_ENGINE_URL" to viewModel.engineUrl.value)
            }
            4 -> {
                val home: View = mboundView1
                // coerceAtLeast(1) guards a pane not yet laid out: a 0 × 0 size would make
                // createBitmap throw IllegalArgumentException.
                val bitmap = Bitmap.createBitmap(home.width.coerceAtLeast(1), home.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                home.draw(Canvas(bitmap))
                // Named by the current millis, so snapshots taken in different milliseconds don't
                // overwrite one another.
                val fileName = "${Date().time}.jpg"
                // Runs in viewModelScope, so it survives activity recreation and stops when the
                // view model is cleared.
                viewModel.viewModelScope.launch { saveBitmap(page, bitmap, fileName) }
            }
            5 -> {
                // Through the 0x10 binding, false brings the home pane back.
                viewModel.showAddPage.value = false
                viewModel.loading.value = true
            }
            6 -> DialogFactory.bindDialog(MainActionHandler(page, 5)).show(page)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The id-only views take slots 15–18, after the tagged views in slots 0–14.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.recyclerView, 15)
            put(R.id.iv_test_top, 16)
            put(R.id.viewPager, 17)
            put(R.id.dialog_recycler_view, 18)
        }
    }
}
