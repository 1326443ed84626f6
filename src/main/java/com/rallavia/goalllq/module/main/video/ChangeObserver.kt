package com.rallavia.goalllq.module.main.video

import androidx.lifecycle.Observer

/**
 * Observer that hands every value to block. The marker form is the same; marker changes nothing.
 */
class ChangeObserver<T>(private val block: (T) -> Unit) : Observer<T> {

    constructor(block: (T) -> Unit, marker: Char) : this(block)

    override fun onChanged(value: T) = block(value)
}
