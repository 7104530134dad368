package screen.model

/** The retouch screen's back button. */
object BackClicked : RetouchAction
