package shared

import analytics.Analytics
import android.content.ContentResolver
import android.net.Network
import android.net.Uri
import app.coroutines.DispatchersProvider
import java.io.File
import kotlinx.coroutines.withContext
import tracker.ScreenTracker

/**
 * Loudness controller of media codecs: the codecs it was given, and the platform controller, if any. As the
 * choose-photos screen's presenter it holds the screen's error logger (b), screen tracker (c) and analytics (d).
 */
class MultiRoleSupport {
    @JvmField
    var codecsOrErrorLogger: Any? = HashSet<Any?>()

    @JvmField
    var screenTracker: Any? = null

    @JvmField
    var controllerOrAnalytics: Any? = null

    /** As a network observer (ConnectivityCallback kind 3): whether each network it heard of is online. */
    @JvmField
    val online = HashMap<Network, Boolean>()

    private var resolver: ContentResolver? = null
    private var dispatchers: DispatchersProvider? = null
    private var cacheDir: File? = null

    constructor()

    constructor(analytics: Analytics) {
        codecsOrErrorLogger = ErrorLogger()
        screenTracker = ScreenTracker("choose_photos_screen")
        controllerOrAnalytics = analytics
    }

    /** As the reshot screen's file store: files are read through [resolver] and written in [cacheDir]. */
    constructor(resolver: ContentResolver, dispatchers: DispatchersProvider, cacheDir: File) {
        this.resolver = resolver
        this.dispatchers = dispatchers
        this.cacheDir = cacheDir
    }

    /** Copies what [uri] holds into a new file of the cache directory, named with [extension]. */
    suspend fun copyToCacheFile(uri: Uri, extension: String): Result<File> = withContext(dispatchers!!.io) {
        runCatching {
            val file = File.createTempFile("reshot", ".$extension", cacheDir!!.apply { mkdirs() })
            resolver!!.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        }
    }

    /** The selection was cleared (the screen goes on to the gallery). */
    fun trackSelectionCleared(reason: Any?) = (screenTracker as ScreenTracker).disableOffline(reason ?: "selection cleared")

    companion object {
        /** Records the network's change; returns whether any network is online. */
        @JvmStatic
        fun onConnectivityChange(observer: MultiRoleSupport, network: Network, isOnline: Boolean): Boolean {
            observer.online[network] = isOnline
            return observer.online.containsValue(true)
        }
    }
}
