// Stands in for okhttp3.Cookie's date patterns (renamed n_2), which OkHttp 4.12.0 keeps private.
package okhttp3

import java.util.regex.Pattern

object n_2 {
    @JvmField
    val j: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
    @JvmField
    val k: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField
    val l: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    @JvmField
    val m: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
