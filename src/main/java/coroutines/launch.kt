/*
 * Extension launch that hands its receiver scope and block to CoroutineLauncher's default form.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(this, block)
