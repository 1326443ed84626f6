// Stands in for Glide's GlideExperiments.Builder, which is package-private and whose experiments map is private.
package com.bumptech.glide

class GlideExperimentsBuilder {
    @JvmField
    val experiments: MutableMap<Class<*>, Any> = HashMap()
}
