// Stands in for Glide's HttpGlideUrlLoader, built over a bus.WrappedValue model cache (type 27).
package stream

import bus.WrappedValue
import model.Loader

class HttpUrlLoader(val modelCache: WrappedValue) : Loader
