@file:Suppress("OPT_IN_USAGE_ERROR")

package app.panel

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** The block that hides the sheet; the second argument is the compiled lambda's completion and is unused. */
class PanelCollector(private val state: SheetState, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.hide()
}
