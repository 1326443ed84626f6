// Stands in for Glide's DefaultImageHeaderParser.Reader, which Glide keeps package-private.
package bitmap

import java.io.IOException

interface HeaderReader {
    fun getUInt8(): Short
    fun getUInt16(): Int
    fun read(buffer: ByteArray, byteCount: Int): Int
    fun skip(byteCount: Long): Long

    /** Glide's Reader.EndOfFileException, whose constructor Glide keeps package-private. */
    class EndOfFileException : IOException("Unexpectedly reached end of a file")
}
