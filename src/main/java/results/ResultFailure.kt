package results

/** A step that failed with [payload]. */
data class ResultFailure(val payload: Any?)
