// Stands in for Tink's util.Bytes factory under the app's name.
package bytes

import com.google.crypto.tink.util.Bytes

object SecureBytes {
    @JvmStatic
    fun copyOf(data: ByteArray): Bytes = Bytes.copyFrom(data)
}
