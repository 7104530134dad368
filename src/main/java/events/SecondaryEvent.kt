package events

import mvi.MviAction

/** The reshot screen's secondary button (share). */
object SecondaryEvent : MviAction
