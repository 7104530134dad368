package cytelin

/** The face-zones screen's state before its zones are loaded. */
object InitialState
