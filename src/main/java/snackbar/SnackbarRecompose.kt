package snackbar

/** Recomposes q_2.a (the snackbar) with its data: ComposableDispatcher's kind 0. */
typealias SnackbarRecompose = app.compose.ComposableDispatcher
