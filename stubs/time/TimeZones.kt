// OkHttp's UTC time zone (okhttp3.internal.Util.UTC) under the app's name.
package time

import java.util.TimeZone

object TimeZones {
    @JvmField
    val UTC: TimeZone = okhttp3.internal.UTC
}
