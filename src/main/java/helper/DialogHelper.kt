package helper

typealias DialogHelper = app.ext.DialogFactory
