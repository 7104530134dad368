package velsazo

/** The generations list's state. */
interface VelsaZoState {
    val isUserPro: Boolean

    fun withTooltipShown(shown: Boolean): VelsaZoState
}
