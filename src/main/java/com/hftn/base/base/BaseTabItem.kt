package com.hftn.base.base

/** A BaseAdapter whose subclass names its row layout. */
abstract class BaseTabItem<T> : BaseAdapter<T>() {
    abstract override fun getLayoutRes(): Int
}
