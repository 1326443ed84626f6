package dialog

typealias BindDialogBuilder = app.dialog.DialogLauncher
