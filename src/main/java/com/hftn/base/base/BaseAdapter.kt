package com.hftn.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallavia.goalllq.BR

/**
 * A list adapter whose rows are the data-binding layout getLayoutRes(). Each row gets its item as
 * BR.item plus every entry of variables; taps on the row or on a view in childClickIds go to
 * clickListener.
 */
open class BaseAdapter<T>(private val layoutId: Int = 0) :
    ListAdapter<T, BaseAdapter.BindingHolder>(SameItem<T>()) {

    var variables: Map<Int, Any?> = emptyMap()
    var childClickIds: MutableList<Int> = mutableListOf()
    var clickListener: OnItemViewListener<T>? = null
    var valueHolder: Any? = null
    var longClickListener: View.OnLongClickListener? = null

    open fun getLayoutRes(): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutRes(), parent, false)
        // LiveData variables (such as the edit flag) only update rows that have a lifecycle owner.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        binding.setVariable(BR.item, getItem(position))
        variables.forEach { (id, value) -> binding.setVariable(id, value) }
        binding.executePendingBindings()
        val click = View.OnClickListener { v ->
            // The position is read at tap time, so rows moved since binding report their own.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) clickListener?.onItemViewClick(holder.itemView, v, getItem(pos), pos)
        }
        holder.itemView.setOnClickListener(click)
        longClickListener?.let(holder.itemView::setOnLongClickListener)
        childClickIds.forEach { holder.itemView.findViewById<View>(it)?.setOnClickListener(click) }
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Rows are the same item only when they are the same object, and equal contents need no rebind. */
    private class SameItem<T> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem === newItem

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }
}
