package navigation

typealias MainNavigator = app.util.CommonUtils
