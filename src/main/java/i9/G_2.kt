package i9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object G_2 {
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
