package remoteconfig

import kotlin.coroutines.Continuation

/** Hands each remote-config event to the navigator, as the suspend (event) -> Unit the collector calls. */
class EventHandler(private val navigator: ConfigNavigator, private val completion: Continuation<Any?>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(event: Any?, continuation: Any?): Any? {
        when (event) {
            is RemoteConfigViewModel.Event.OpenEditor -> navigator.openEditor(event.key)
        }
        return Unit
    }
}
