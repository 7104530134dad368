package events

import mvi.MviAction

/** The reshot screen's primary button (save). */
object PrimaryEvent : MviAction
