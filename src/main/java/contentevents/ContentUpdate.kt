package contentevents

import mvi.MviAction

/** Hands the current [content] to a listener. */
data class ContentUpdate(val content: Any?) : MviAction
