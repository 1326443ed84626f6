// Stands in for Tink's EngineFactory.MAC, whose policy field is private; policy is the factory itself.
package crypto

import com.google.crypto.tink.subtle.EngineFactory
import javax.crypto.Mac

object MacProviderHolder {
    @JvmField
    val MAC = Holder(EngineFactory.MAC)

    class Holder(val policy: EngineFactory<*, Mac>)
}
