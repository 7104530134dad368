package app.makeup.contract

/** The makeup choice is to be saved. */
object SaveAction : ScreenAction
