package com.hftn.base.base

/** OnItemViewListener under the name Kotlin callers implement. */
interface OnItemViewClickListener<T> : OnItemViewListener<T>
