package action

/** Marks the setup of the traceless overlay dialog (dialog.DialogConfig carries it). */
interface TracelessAction {
    companion object {
        const val DELAYED_RESET = 1
    }
}
