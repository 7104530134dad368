package velsazo

/** The generations list while it loads. */
object LoadingState
