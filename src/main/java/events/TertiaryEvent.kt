package events

import mvi.MviAction

/** The reshot screen's tertiary button (dots menu). */
object TertiaryEvent : MviAction
