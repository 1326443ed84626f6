package launcher

typealias MainLauncher = app.util.CommonUtils
