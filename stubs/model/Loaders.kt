// Stand in for Glide's model loading types under the app's names (bus.WrappedValue types 24, 25, 27).
package model

import com.bumptech.glide.util.LruCache

/** Glide's ModelLoader. */
interface Loader

/** Glide's ModelLoaderFactory; the app calls build createAdapter. */
interface LoaderFactory {
    fun createAdapter(multiFactory: MultiLoaderFactory): Loader
}

typealias MultiLoaderFactory = com.bumptech.glide.load.model.MultiModelLoaderFactory

/** The LRU cache inside Glide's ModelCache. */
class LruStore(size: Long) : LruCache<Any, Any>(size)

/** An unidentified merged loader cache, selected by kind. */
class LoaderCache(val kind: Int)

/** An unidentified merged loader over a LoaderCache, selected by kind. */
class KeyedLoader(val kind: Int, val cache: LoaderCache) : Loader
