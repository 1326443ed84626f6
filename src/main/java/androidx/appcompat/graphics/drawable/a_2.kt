package androidx.appcompat.graphics.drawable

/** A shrinker-made string concatenation helper (not androidx), as Intrinsics.stringPlus. */
object a_2 {
    @JvmStatic
    fun j(prefix: String?, value: Any?): String = prefix + value
}
