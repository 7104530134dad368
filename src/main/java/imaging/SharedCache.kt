package imaging

/** An image cache shared across the app (held by AppHelpers.sharedImageCache). */
class SharedCache
