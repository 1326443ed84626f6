// Stands in for the nav-data server (app.navsite.example, GET browser/nav_data): a loopback HTTP
// server serving its own data file. Runs point the app at it with System property
// "navdata.base_url" = baseUrl (read by MainViewModel).
package navdata

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/** The file is read on every request, so a run can change it (e.g. bump "version") while serving. */
class NavDataServer(private val dataFile: File = File("stubs/navdata/nav_data.json")) : Closeable {

    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    val baseUrl = "http://127.0.0.1:${socket.localPort}/"

    init {
        thread(isDaemon = true, name = "NavDataServer") {
            while (!socket.isClosed) runCatching { socket.accept().use(::serve) }
        }
    }

    private fun serve(client: Socket) {
        val reader = client.getInputStream().bufferedReader()
        val path = reader.readLine()?.split(" ")?.getOrNull(1)
        while (!reader.readLine().isNullOrEmpty()) {
        }
        val body = if (path == "/browser/nav_data") dataFile.readBytes() else null
        val status = if (body != null) "200 OK\r\nContent-Type: application/json; charset=utf-8" else "404 Not Found"
        val out = client.getOutputStream()
        out.write("HTTP/1.1 $status\r\nContent-Length: ${body?.size ?: 0}\r\nConnection: close\r\n\r\n".toByteArray())
        body?.let(out::write)
        out.flush()
    }

    override fun close() = socket.close()
}
