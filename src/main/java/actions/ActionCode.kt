package actions

import mvi.ViewModelEvent

/** An event a screen reacts to by its [code] alone (the choose-photos screen: 3 the profile's photos were updated, 7 they were not). */
data class ActionCode(val code: Int) : ViewModelEvent
