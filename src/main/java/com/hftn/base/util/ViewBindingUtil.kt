package com.hftn.base.util

/** BindingAdapters under the name some binding Impls use. */
typealias ViewBindingUtil = BindingAdapters
