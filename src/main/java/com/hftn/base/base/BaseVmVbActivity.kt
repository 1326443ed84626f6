package com.hftn.base.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity whose content is the data-binding layout passed in; binding is set in onCreate.
 */
abstract class BaseVmVbActivity<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : BackExitActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
    }
}
