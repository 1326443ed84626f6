// Stands in for Glide's model loading types under the app's names (bus.WrappedValue types 24, 27).
package model

import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Glide's ModelLoader. */
interface Loader

/** Glide's ModelLoaderFactory. */
interface LoaderFactory {
    fun build(multiFactory: MultiModelLoaderFactory): Loader
}

/** An unidentified merged loader cache, selected by kind. */
class LoaderCache(val kind: Int)

/** An unidentified merged loader over a LoaderCache, selected by kind. */
class KeyedLoader(val kind: Int, val cache: LoaderCache) : Loader
