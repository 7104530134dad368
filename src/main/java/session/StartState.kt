package session

/** A session that has started. */
object StartState
