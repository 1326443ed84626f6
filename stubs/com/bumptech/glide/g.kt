// Stands in for Glide's GlideExperiments.Builder (renamed g), whose experiments map is private.
package com.bumptech.glide

class g {
    @JvmField
    val a: MutableMap<Class<*>, Any> = HashMap()
}
