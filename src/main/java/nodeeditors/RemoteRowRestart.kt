package nodeeditors

/** AppHelpers.RemoteValueRow's restart block: ComposableDispatcher's kind 4. */
typealias RemoteRowRestart = app.compose.ComposableDispatcher
