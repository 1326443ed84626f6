/*
 * Action run after agreement for a container click; it returns quietly when both plugins are empty
 * and throws ClassCastException when either is present.
 */
package agreement

import kotlin.jvm.optionals.getOrNull

class PluginCheck(private val host: AgreementActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        // A present plugin value cannot be handled here
        when (mode) {
            // Both modes inspect both plugins, so the result is the same and only the order of the
            // checks differs.
            0 -> {
                if (host.qqPlugin.getOrNull() != null) throw ClassCastException()
                if (host.weChatPlugin.getOrNull() != null) throw ClassCastException()
            }
            else -> {
                if (host.weChatPlugin.getOrNull() != null) throw ClassCastException()
                if (host.qqPlugin.getOrNull() != null) throw ClassCastException()
            }
        }
    }
}
