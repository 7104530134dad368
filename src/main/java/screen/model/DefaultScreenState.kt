package screen.model

/** The retouch screen's close event. */
object DefaultScreenState
