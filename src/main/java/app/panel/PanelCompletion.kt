@file:Suppress("OPT_IN_USAGE_ERROR")

package app.panel

import androidx.compose.material3.SheetState

/** Runs [onDismiss] once the hide has finished and the sheet is no longer visible; kind 0 is the only kind. */
class PanelCompletion(private val state: SheetState, private val onDismiss: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible) onDismiss()
    }
}
