package start

import mvi.ViewModelEvent

/** The start screen's event handler: hands each event to [navigator]. */
@Suppress("UNCHECKED_CAST")
fun NavigationEffect(navigator: StartNavigator, completion: Any?): Function2<Any?, Any?, Any?> {
    val handle: suspend (Any?) -> Unit = { event -> navigator.onEvent(event as ViewModelEvent) }
    return handle as Function2<Any?, Any?, Any?>
}
