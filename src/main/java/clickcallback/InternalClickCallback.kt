package clickcallback

typealias InternalClickCallback = callback.InternalClickCallback
