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

/** Leaves the analyze-photo screen with its answer for the bad-photo screen: whether to change the photo. */
data class AnalyzeProgress(val askToChangePhoto: Boolean) : AnalyzeEffect
