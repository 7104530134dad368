package bannerstate

/** Whether the prompt to restart the app is shown. */
data class RestartState(val visible: Boolean)
