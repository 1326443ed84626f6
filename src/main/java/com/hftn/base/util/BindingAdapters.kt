package com.hftn.base.util

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallavia.goalllq.R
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
    fun setSelectedState(view: ImageView, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads a site's icon; while it loads, and when there is none or it fails, a solid circle in the site's bgcolor. */
    @JvmStatic
    fun loadSiteIcon(view: ImageView, iconUrl: String?, bgcolor: String?) {
        val circle = ContextCompat.getDrawable(view.context, R.drawable.ic_site_circle)!!.mutate()
        circle.setTint(if (bgcolor.isNullOrEmpty()) Color.GRAY else Color.parseColor(bgcolor))
        Glide.with(view).load(iconUrl?.ifEmpty { null }).placeholder(circle).error(circle).into(view)
    }
}
