package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

/** Stand-in for Firebase Performance's URL instrumentation (not served here): opens the stream, records no trace. */
object FirebasePerfUrlConnection {
    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
