package session

/** A session that has finished. */
object FinishState
