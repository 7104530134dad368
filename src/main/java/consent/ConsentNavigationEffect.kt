package consent

import android.content.Context
import app.biometric.consent.ConsentEventHandler
import app.biometric.consent.contract.ConsentEvent

/** The consent screen's event handler, as the suspend block its collector calls. */
@Suppress("UNUSED_PARAMETER")
fun ConsentNavigationEffect(context: Context, navigator: ConsentNavigator, continuation: Any?): suspend (Any?) -> Unit {
    val handler = ConsentEventHandler(context, navigator)
    return { event -> handler.handle(event as ConsentEvent) }
}
