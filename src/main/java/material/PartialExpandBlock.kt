@file:Suppress("OPT_IN_USAGE_ERROR")

package material

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** The block that partly expands the sheet; the second argument is the compiled lambda's completion and is unused. */
class PartialExpandBlock(private val state: SheetState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.partialExpand()
}
