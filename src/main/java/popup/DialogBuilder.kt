package popup

typealias DialogBuilder = dialog.DialogConfig
