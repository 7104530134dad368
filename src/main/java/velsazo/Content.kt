package velsazo

/**
 * Overrides isUserPro from VelsaZoState and adds the veltenix list and button state.
 */
internal data class Content(
    val uiBralalin: List<UiVeltenix>,
    val createVeltenixButtonState: SandTimerMode,
    val isTooltipShown: Boolean,
    override val isUserPro: Boolean
) : VelsaZoState {
    override fun withTooltipShown(shown: Boolean): VelsaZoState {
        return copy(isTooltipShown = shown)
    }
}
