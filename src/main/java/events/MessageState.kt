package events

import text.TextResource

/** A screen state that shows only a message. */
data class MessageState(val text: TextResource)
