package richtext

/** AppUtils.CloseIconButton's restart block: ScopedLambda's kind 1. */
typealias CloseButtonRestart = app.compose.ScopedLambda
