// Stands in for Android_CN_OAID's OAIDException (com.github.gzuliyujiang:oaid, not served).
package com.github.gzuliyujiang.oaid

class OAIDException(cause: Throwable) : RuntimeException(cause)
