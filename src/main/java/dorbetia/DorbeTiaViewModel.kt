package dorbetia

import analytics.Analytics
import analyzeeffects.AnalyzeDialog
import analyzephotomodel.DorbeTiaAction
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.DispatchHolder
import app.base2.BaseViewModel
import app.billing.BillingRepository
import app.paywallconfig.PaywallConfig
import app.ui.event.DialogResultReturned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.UiState
import photos.PhotoItem
import text.TextResource
import kotlin.coroutines.Continuation

/** The analyze-photo view model under the name its DI binding gives it. */
typealias ChatConnector = DorbeTiaViewModel

/** The builders of the screen's leaving effect: with a fixed answer (kind 2), or with a dialog's answer. */
typealias SimpleEventFactory = DefaultValueFactory

typealias DialogEventFactory = SourceFactory

/** The loaded photos, in the order they were given; [isAnalyzing] until they are. */
data class DorbeTiaState(val photos: List<Any?> = emptyList(), val isAnalyzing: Boolean = true) : UiState

/** Runs the analysis again; the continuation slot of its compiled form is unused. */
fun RetryAnalysisBlock(viewModel: DorbeTiaViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.analyze() }

/**
 * The analyze-photo screen's view model: loads the photo it was given as soon as it is built, and
 * answers the screen's dialogs (DorbeTiaEventHandler). A photo that can't be loaded shows the
 * problem dialog, whose confirm retries.
 */
class DorbeTiaViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    uploadImageRepository: DispatchHolder,
    transportClient: DispatchHolder,
    billingRepository: BillingRepository,
    paywallConfig: PaywallConfig,
    analytics: Analytics,
) : BaseViewModel<DorbeTiaState, MviAction>(DorbeTiaState()) {
    val inputParams = DorbeTiaArgs.fromSavedState(savedStateHandle)
    val analytics = DorbeTiaAnalytics()

    init {
        ScreenSelector(analytics, 0).trackScreenShown()
        viewModelScope.launch(block = RetryAnalysisBlock(this, null))
    }

    override fun handleIntent(intent: MviAction) {
        when (intent) {
            is DialogResultReturned -> DorbeTiaEventHandler(intent.dialogResult, this).handle()
            else -> handleAction(intent as DorbeTiaAction)
        }
    }

    fun handleAction(action: DorbeTiaAction) = sendEvent(DefaultValueFactory(0))

    fun sendEvent(builder: () -> Any?) = handleEvent(builder)

    internal suspend fun analyze() {
        reduceState { copy(isAnalyzing = true) }
        runCatching {
            coroutineScope { LoadAllPhotosCoroutine(this, arrayListOf(PhotoItem(inputParams.photoUri)), this@DorbeTiaViewModel) }
        }.onSuccess { photos ->
            reduceState { copy(photos = photos, isAnalyzing = false) }
        }.onFailure {
            sendEvent {
                AnalyzeDialog(
                    "DorbeTiaProblemToDorbeTia",
                    TextResource(2131820585),
                    TextResource(2131820586),
                    TextResource(2131820718),
                    TextResource(2131820712),
                )
            }
        }
    }
}
