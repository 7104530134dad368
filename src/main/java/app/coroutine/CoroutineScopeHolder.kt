package app.coroutine

import kotlinx.coroutines.CoroutineScope

typealias CoroutineScopeHolder = CoroutineScope
