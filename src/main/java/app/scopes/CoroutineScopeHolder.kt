package app.scopes

typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
