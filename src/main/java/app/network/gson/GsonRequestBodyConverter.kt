/*
 * Serialises a request value to JSON with a Gson TypeAdapter and wraps the bytes as an
 * application/json request body.
 */
package app.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

class GsonRequestBodyConverter(private val gson: Gson, private val adapter: TypeAdapter<Any?>) :
    Converter<Any?, RequestBody> {
    override fun convert(value: Any?): RequestBody? {
        val buffer = Buffer()
        val writer: Writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer chain into the buffer; reading before this would miss
        // characters still held by the writers.
        jsonWriter!!.close()
        // The whole buffer is read, so the body holds exactly the bytes written.
        return RequestBody.create(MEDIA_TYPE,  buffer!!.readByteString(buffer!!.size))
    }

    companion object {
        private val MEDIA_TYPE: MediaType? = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8: Charset? = Charset.forName("UTF-8")
    }
}
