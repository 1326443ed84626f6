package utils

typealias ToastUtils = util.ToastUtils
