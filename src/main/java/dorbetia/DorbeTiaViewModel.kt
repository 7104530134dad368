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
import events.ChooseFacesEvent
import events.ChooseProfileEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.UiState
import photofiles.PhotoFile
import photos.Face
import photos.PhotoItem
import text.TextResource
import veltenix.app.core.network.exception.VeltenixException
import java.io.File
import java.util.UUID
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
 * The analyze-photo screen's view model: loads the photo it was given as soon as it is built, keeps it as a file and
 * has the backend find its faces: none asks to change the photo (the no-people dialog), one goes on to choose the
 * profile, several to choose the face. It answers the screen's dialogs (DorbeTiaEventHandler). A photo that can't be
 * loaded or checked shows the problem dialog (the NSFW one when the backend refuses it), whose confirm retries.
 */
class DorbeTiaViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    uploadImageRepository: DispatchHolder,
    private val transportClient: DispatchHolder,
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
            val photos = coroutineScope { LoadAllPhotosCoroutine(this, arrayListOf(PhotoItem(inputParams.photoUri)), this@DorbeTiaViewModel) }
            reduceState { copy(photos = photos) }
            // The photo is kept as the app's own file: the picker's grant on its uri ends with the screen.
            val file = File(context.cacheDir, "bad_photo_${UUID.randomUUID()}.jpg")
            context.contentResolver.openInputStream(inputParams.photoUri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            with(DorbeTiaArgs) { PhotoFile(file.name, file).toUploadedPhotoInfo() } to transportClient.findFaces(inputParams.photoUri).map { Face(it) }
        }.onSuccess { (photo, faces) ->
            reduceState { copy(isAnalyzing = false) }
            sendEvent {
                when (faces.size) {
                    0 -> DefaultValueFactory(1).invoke()
                    1 -> ChooseProfileEvent(photo, faces.single(), null)
                    else -> ChooseFacesEvent(photo, ArrayList(faces), null)
                }
            }
        }.onFailure { error ->
            if (error is VeltenixException) {
                sendEvent(BranchingFunction0(error, 1))
                return
            }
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
