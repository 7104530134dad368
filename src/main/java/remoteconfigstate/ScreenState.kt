package remoteconfigstate

/** The remote-config screen's state: loading until the config's nodes are there. */
sealed interface ScreenState {
    data object Loading : ScreenState
}
