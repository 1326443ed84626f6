package config

import agreement.ViewActions
import dialog.DialogConfig

/** Dialog setup by mode; 1 is the full-screen traceless overlay, set up by agreement.ViewActions(1). */
class DialogInit(private val mode: Int) : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        ViewActions(mode)(config)
    }
}
