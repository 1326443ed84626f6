package com.hftn.base.util

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hftn.base.base.BaseAdapter
import com.hftn.base.base.OnItemViewListener

/** Static binding helpers called from the binding Impls. Listener arguments come first. */
object BindingAdapters {

    /** Puts (or updates) a BaseAdapter of layoutId rows on the view and submits list to it. */
    @JvmStatic
    fun <T> bindRecyclerView(view: RecyclerView, layoutId: Int, list: List<T>?, listener: OnItemViewListener<T>?, ids: List<Int>?) {
        @Suppress("UNCHECKED_CAST")
        val adapter = view.adapter as? BaseAdapter<T> ?: BaseAdapter<T>(layoutId).also {
            if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = it
        }
        adapter.clickListener = listener
        adapter.childClickIds = ids?.toMutableList() ?: mutableListOf()
        adapter.submitList(list)
    }

    @JvmStatic
    fun bindOnClickListener(listener: View.OnClickListener?, view: View) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindClickListener(listener: View.OnClickListener?, view: View) = bindOnClickListener(listener, view)

    @JvmStatic
    fun setOnClick(listener: View.OnClickListener?, view: View) = bindOnClickListener(listener, view)

    @JvmStatic
    fun bindClick(listener: View.OnClickListener?, view: View) = bindOnClickListener(listener, view)

    @JvmStatic
    fun setSelectedState(view: ImageView, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
