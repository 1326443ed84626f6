package com.hftn.base.base

/** Another name for BaseBindingFragment. */
typealias VBFragment<VB> = BaseBindingFragment<VB>
