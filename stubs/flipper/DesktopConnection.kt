// Stand-in for the Flipper desktop's connection to a plugin (the desktop is a host program, not part of the app): it
// keeps what the plugin sends it.
package flipper

import com.facebook.flipper.core.FlipperArray
import com.facebook.flipper.core.FlipperConnection
import com.facebook.flipper.core.FlipperObject
import com.facebook.flipper.core.FlipperReceiver

class DesktopConnection : FlipperConnection {
    val sent = mutableListOf<Pair<String, Any>>()

    override fun send(method: String, params: FlipperObject) = record(method, params)

    override fun send(method: String, params: FlipperArray) = record(method, params)

    override fun send(method: String, message: String) = record(method, message)

    override fun reportErrorWithMetadata(reason: String, stackTrace: String) {}

    override fun reportError(throwable: Throwable) {}

    override fun receive(method: String, receiver: FlipperReceiver) {}

    private fun record(method: String, params: Any) {
        synchronized(sent) { sent += method to params }
    }
}
