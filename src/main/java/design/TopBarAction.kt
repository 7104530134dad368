package design

/** The step the top bar shows. */
data class TopBarAction(val step: Int)
