// Stands in for Glide's load.Encoder (the app calls encode writeStream) and its Options.
package encoding

import java.io.File

typealias EncodeOptions = com.bumptech.glide.load.Options

interface DataEncoder {
    fun writeStream(data: Any?, file: File, options: EncodeOptions): Boolean
}
