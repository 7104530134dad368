package start

import common.BaseCallbacks
import mvi.ViewModelEvent

/** The start screen's navigator: it acts on the events its view model sends. */
interface StartNavigator : BaseCallbacks {
    fun onEvent(event: ViewModelEvent)
}
