package analyzeeffects

import mvi.ViewModelEvent
import text.TextResource

/** What the analyze-photo view model asks its screen to do. */
interface AnalyzeEffect : ViewModelEvent

/** Leaves the analyze-photo screen. */
data object CloseAnalyze : AnalyzeEffect

/** A dialog whose result comes back under [dialogId]. */
data class AnalyzeDialog(
    val dialogId: String,
    val title: TextResource,
    val message: TextResource,
    val confirmButtonText: TextResource,
    val cancelButtonText: TextResource,
) : AnalyzeEffect

/** Shows or hides the analysis progress. */
data class AnalyzeProgress(val inProgress: Boolean) : AnalyzeEffect
