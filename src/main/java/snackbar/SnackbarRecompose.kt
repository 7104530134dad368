package snackbar

/** Recomposes ComposeUtils.snackbar (the snackbar) with its data: ComposableDispatcher's kind 0. */
typealias SnackbarRecompose = app.compose.ComposableDispatcher
