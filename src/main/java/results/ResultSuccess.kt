package results

/** A step that succeeded with [payload]. */
data class ResultSuccess(val payload: Any?)
