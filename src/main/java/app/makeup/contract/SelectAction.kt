package app.makeup.contract

/** The makeup option at [index] was tapped. */
data class SelectAction(val index: Int) : ScreenAction
