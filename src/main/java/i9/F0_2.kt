package i9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable

object F0_2 {
    /** Work that must finish even when its scope is cancelled. */
    val a: CoroutineContext = NonCancellable
}
