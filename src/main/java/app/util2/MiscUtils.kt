@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.coroutines.SuspendCallContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.delay

object MiscUtils {
    /** Compose's painterResource in compiled form, with the app's argument order (id, changed, composer). */
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter =
        PainterResourceAdapter.painterResource(id, composer, changed)

    /**
     * Calls the suspending [callback] until it returns without throwing, at most [count] times,
     * waiting [timeoutMs] between tries; the last failure is thrown. Its locals and resume point
     * live in SuspendCallContinuation, which calls back in here with the resumed value.
     */
    @JvmStatic
    fun retryWithDelay(count: Int, timeoutMs: Long, callback: Function1<Any?, Any?>?, completion: Continuation<Any?>): Any? {
        val cont: SuspendCallContinuation
        if (completion is SuspendCallContinuation && completion.resultState and Int.MIN_VALUE != 0) {
            cont = completion
            cont.resultState -= Int.MIN_VALUE
        } else {
            cont = SuspendCallContinuation(completion)
            cont.count = count
            cont.timeoutMs = timeoutMs
            cont.callback = callback
        }
        // A resumed value comes boxed in a Result; a failure is kept as Result.Failure.
        var result = cont.result.let { if (it is Result<*>) it.exceptionOrNull()?.let { e -> Result.Failure(e) } ?: it.getOrNull() else it }
        while (true) {
            if (cont.resultState == 0) {
                cont.resultState = 1
                result = try {
                    cont.callback!!.invoke(cont)
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                if (result === COROUTINE_SUSPENDED) return result
            }
            if (cont.resultState == 1) {
                if (result !is Result.Failure) return result
                cont.index++
                if (cont.index >= cont.count) throw result.exception
                cont.resultState = 2
                val pause: suspend (Long) -> Unit = ::delay
                result = (pause as (Long, Continuation<Any?>) -> Any?)(cont.timeoutMs, cont)
                if (result === COROUTINE_SUSPENDED) return result
            }
            if (result is Result.Failure) throw result.exception
            cont.resultState = 0
        }
    }
}
