// Okio's Buffer and its output stream under the app's names.
package buffer

import java.io.OutputStream

typealias Buffer = okio.Buffer

class BufferOutputStream(buffer: Buffer) : OutputStream() {
    private val out = buffer.outputStream()
    override fun write(b: Int) = out.write(b)
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
}
