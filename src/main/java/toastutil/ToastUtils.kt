package toastutil

typealias ToastUtils = util.ToastUtils
