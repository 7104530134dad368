/*
 * Routes a dialog result to the view model by its dialog id, using the positive flag as the
 * change-photo choice. On the problem dialog, the positive choice retries the analysis and the
 * negative one sends a simple event. The NSFW and no-people results are forwarded as dialog
 * events. The no-people result is first reported to analytics with the chosen button. Any other id
 * does nothing.
 */
package dorbetia

import analytics.Cta
import analytics.ErrorContext
import analytics.ErrorTemplate
import analytics.TemplateType
import androidx.lifecycle.viewModelScope
import dialogresults.DialogResult
import kotlinx.coroutines.launch

class DorbeTiaEventHandler(val event: DialogResult, val viewModel: DorbeTiaViewModel) {
    fun handle() {
        val dialogId = event.dialogId
        val changePhoto : Boolean = event.positive
        when (dialogId) {
            "DorbeTiaProblemToDorbeTia" -> {
                when  {
                    changePhoto -> with (viewModel) {
                        // The retry runs in viewModelScope, so it is cancelled along with the view
                        // model.
                        viewModelScope.launch(block = RetryAnalysisBlock(this, null))
                    }
                    else -> viewModel.sendEvent(SimpleEventFactory(2))
                }

            }
            "DorbeTiaNsfwContent" -> {
                viewModel.sendEvent(DialogEventFactory(event, 1))
            }
            "DorbeTiaNoPeople" -> {
                // The cta records which button was pressed: CHANGE_PHOTO for positive, CANCEL
                // otherwise.
                viewModel.analytics.trackError(
                    message = "no face found",
                    errorContext =  ErrorContext.NO_PEOPLE_DETECTED,
                    cta = if (changePhoto) Cta.CHANGE_PHOTO else Cta.CANCEL,
                    templateType = ErrorTemplate(TemplateType.BAD_PHOTO_FIX)
                )
                viewModel.sendEvent(DialogEventFactory(event, 0))
            }
        }
    }
}
