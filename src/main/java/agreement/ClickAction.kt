/*
 * Click handler for the plugin containers that runs requireAgreement with a PluginCheck; mode 0,
 * the qq container, passes check mode 1, and any other mode passes 0.
 */
package agreement

import android.view.View

class ClickAction(private val host: AgreementActivity, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> host.requireAgreement(PluginCheck(host, 1))
            else -> host.requireAgreement(PluginCheck(host, 0))
        }
    }
}
