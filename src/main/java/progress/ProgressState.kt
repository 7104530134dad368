package progress

/** A progress bar's state: how much is done, from 0 to 1. */
data class ProgressState(val data: Float)
