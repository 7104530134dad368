package cytelin

/** The face-zones screen's continue button. */
object ContinueClicked : ProfileEvent
