/*
 * Data binding for the window list screen, which wires the close, add and clear buttons of a
 * WindowListFragment through BindingClickListener callbacks into _internalCallbackOnClick. The add
 * and clear actions work directly on Window records stored with LitePal and update App.pageIndex.
 * No LiveData is observed, so onFieldChange always returns false. executeBindings acts only on the
 * full-rebind bit 4, which invalidateAll sets. The listeners read mPage when clicked, so a page
 * set after binding is still used.
 */
package com.rallavia.goalllq.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.res.ViewIds
import app.util.CommonUtils
import binding.BindingClickListener
import com.rallavia.goalllq.App
import com.rallavia.goalllq.data.adapter.bindClickScale
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.module.main.window.WindowListFragment
import com.rallavia.goalllq.module.main.window.WindowViewModel
import com.hftn.base.util.BindingAdapters
import callback.InternalClickCallback

import java.io.File
import java.util.ArrayList
import java.util.Date

import org.litepal.LitePal

/**
 * A local field count of 0 means no observed data. os[4] is the recycler view registered in
 * viewsWithIds.
 */
class WindowFragmentListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : WindowFragmentListBinding(component, view, 0, os[4] as RecyclerView), InternalClickCallback {


    /**
     * mapBindings collects 5 views. The recycler view gets index 4 through viewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds)
    )

    /**
     * Initially all bits are set, but invalidateAll in init replaces this with 4.
     */
    private var dirtyFlags: Long = -1
    private val windowFragmentListRoot: FrameLayout
    private val windowFragmentListClose: ImageView
    private val windowFragmentListAdd: ImageView
    private val windowFragmentListClear: ImageView
    private val addCallback: View.OnClickListener
    private val clearCallback: View.OnClickListener
    private val closeCallback: View.OnClickListener

    init {
        this.windowFragmentListRoot = os[0] as FrameLayout
        this.windowFragmentListRoot.tag = null as Any?
        this.windowFragmentListClose = os[1] as ImageView
        this.windowFragmentListClose.tag = null as Any?
        this.windowFragmentListAdd = os[2] as ImageView
        this.windowFragmentListAdd.tag = null as Any?
        this.windowFragmentListClear = os[3] as ImageView
        this.windowFragmentListClear.tag = null as Any?
        this.setRootTag(view)
        // Ids 1 close, 2 add and 3 clear select the branch in _internalCallbackOnClick.
        this.addCallback = BindingClickListener(this, 2)
        this.clearCallback = BindingClickListener(this, 3)
        this.closeCallback = BindingClickListener(this, 1)
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 is the only bit that executeBindings tests.
            this.dirtyFlags = 4L
        }
        this.requestRebind()
    }

    override fun onFieldChange(fieldId: Int, observable: Any, triggerId: Int): Boolean {
        return false
    }

    /**
     * Bit 1 is set here, but executeBindings never tests it, so a new page does not reapply the
     * listeners. Clicks pick up the new mPage anyway.
     */
    override fun setPage(page: WindowListFragment?) {
        this.mPage = page
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        this.notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            13 -> {
                this.setPage(variable as WindowListFragment?)
                return true
            }
            19 -> {
                this.setViewModel(variable as WindowViewModel?)
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Only stores the view model. No dirty bit is set, no notification is sent and no rebind is
     * requested.
     */
    override fun setViewModel(viewModel: WindowViewModel?) {
        this.mViewModel = viewModel
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val page = this.mPage ?: return
                page.closeActivity()
            }
            2 -> {
                val page = this.mPage ?: return
                // Saves a new Window record stamped with the current time in milliseconds, then
                // opens the main activity.
                Window(Date().time, "首页", "").save()
                // Points pageIndex at the last position of the list returned by findAll. For
                // example, with 3 records after the save, the index becomes 2.
                App.pageIndex.value = LitePal.findAll(Window::class.java).size - 1
                CommonUtils.startMainActivity(page)
            }
            3 -> {
                val fragmentVariableGetPage = this.mPage ?: return
                // Loads every Window record so that all of them can be removed.
                val allWindows = LitePal.findAll(Window::class.java)
                val results = ArrayList<Int>(allWindows.size)
                val iterator = allWindows.iterator()

                // Remove each window's snapshot file before deleting its record
                while (iterator.hasNext()) {
                    val window = iterator.next()
                    // A missing snapshot file is skipped, and the record is deleted either way.
                    val file = File(window.imgPath)
                    if (file.exists()) {
                        file.delete()
                    }

                    results.add(window.delete())
                }

                // Resets the index to 0 after all records are gone, then closes the screen.
                App.pageIndex.value = 0
                fragmentVariableGetPage.closeActivity()
            }
        }

    }

    override fun executeBindings() {
        // The mask is copied and cleared under the lock, so bits set during the pass are kept for
        // the next one.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        if ((dirtyFlags and 4L) != 0L) {
            // Each button gets a 0.8 press-scale effect before its click listener is attached.
            bindClickScale(this.windowFragmentListClose, 0.8f)
            BindingAdapters.bindOnClickListener(this.closeCallback, this.windowFragmentListClose)
            bindClickScale(this.windowFragmentListAdd, 0.8f)
            BindingAdapters.bindOnClickListener(this.addCallback, this.windowFragmentListAdd)
            bindClickScale(this.windowFragmentListClear, 0.8f)
            BindingAdapters.bindOnClickListener(this.clearCallback, this.windowFragmentListClear)
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds: SparseIntArray
        init {
            viewsWithIds = SparseIntArray()
            // Places the recycler view at index 4 of the mapBindings array.
            viewsWithIds.put(ViewIds.recyclerView, 4)
        }
    }
}
