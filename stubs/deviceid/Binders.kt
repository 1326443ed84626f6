// Stands in for the OAID library's binder callers (OAIDService.RemoteCaller and the vendor id readers; not served).
package deviceid

import android.os.IBinder

interface BinderCaller {
    fun getOaid(binder: IBinder): String
}

interface BinderIdReader {
    fun readId(binder: IBinder): String
}

interface BinderIdQuery {
    fun readId(binder: IBinder): String
}
