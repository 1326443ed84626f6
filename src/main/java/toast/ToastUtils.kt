package toast

typealias ToastUtils = util.ToastUtils
