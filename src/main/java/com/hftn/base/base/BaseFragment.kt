package com.hftn.base.base

import androidx.databinding.ViewDataBinding

/** BaseBindingFragment under the name Java subclasses extend; it adds nothing. */
abstract class BaseFragment<VB : ViewDataBinding> : BaseBindingFragment<VB>()
