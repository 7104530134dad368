package app.common

import analytics.Analytics
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.models.ErrorReason
import app.analytics.models.Profile
import app.base2.BaseViewModel
import app.reshot.SwitchCase
import app.storage.RateAppPrefs
import cards.CardFilled
import shared.MultiRoleSupport
import common.UiUtils
import destinations.DestinationLambda
import events.PrimaryEvent
import events.SecondaryEvent
import events.TertiaryEvent
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.ViewModelEvent
import saver.GallerySaver
import share.ShareState
import share.ShareStatus
import veltenix.VeltenixRepository

/**
 * The veltenix (reshot) screen's view model: the results generated for one veltenix, which the user picks, saves and
 * shares, and regenerates when they failed. Its actions are the Reshot*Action functions beside it.
 */
class ReshotViewModel(
    savedStateHandle: SavedStateHandle,
    private val gallerySaver: GallerySaver,
    val veltenixRepository: VeltenixRepository,
    val rateAppPrefs: RateAppPrefs,
    val fileSaver: MultiRoleSupport,
    analytics: Analytics,
) : BaseViewModel<ShareState, MviAction>(
    ShareState(emptyList(), 0, ShareStatus.DISABLED, null, false, null, false, false, false, false, false, false, null)
) {
    val session = UiUtils.readVeltenixArgs(savedStateHandle)

    val reshotAnalytics = ReshotAnalytics(analytics)

    init {
        // The veltenix's updates as its generation goes on: each comes into the results.
        viewModelScope.launch {
            veltenixRepository.veltenixUpdates(session.cardHandGroup.id).collect { reshotFaceCollectAction(it) }
        }
    }

    override fun handleIntent(intent: MviAction) = onEvent(intent)

    /** The screen's taps: save, share, the dots menu and its dismissal, a result slot, the retry and the original photo. */
    fun onEvent(event: MviAction) {
        viewModelScope.launch {
            when (event) {
                PrimaryEvent -> reshotLegacyCheckAction()
                SecondaryEvent -> reshotSharePhotoAction()
                TertiaryEvent -> reshotDotsTapAction()
                MenuDismissed -> dispatchStateChange(SwitchCase(8))
                is SlotClicked -> reshotPhotoSelectAction(event.index)
                RetryClicked -> reshotGenerationRetryAction()
                OriginalShown -> reshotOriginalTapAction()
            }
        }
    }

    fun dispatchStateChange(change: (Any?) -> Any?) = reduceState { change(it) as ShareState }

    fun dispatchEvent(event: ViewModelEvent) = dispatchEvent { event }

    /** The analytics profile the veltenix was made for. */
    suspend fun loadProfile(): Profile = session.cardHandGroup.profile

    /** The save status follows the newly selected slot: ready when it holds a photo, disabled otherwise. */
    fun clearSelection() = dispatchStateChange(DestinationLambda(2))

    /** After a card update: a generation that failed now shows its error, which is logged. */
    fun onCardUpdated() {
        if (readOnlyState.value.flag11) reshotAnalytics.logError("veltenix error shown", ErrorReason.RESHOT_GENERATION_FAIL, null)
    }

    /** Asks the screen for the permission to save photos. */
    fun requestPermission() = dispatchEvent(PermissionRequest)

    /** Saves the photo of the [index]th filled slot into the gallery. */
    suspend fun saveReshot(index: Int): Boolean {
        val url = readOnlyState.value.slots.filterIsInstance<CardFilled>()[index].imageUrl ?: return false
        return gallerySaver.save(Uri.parse(url))
    }
}

/** The reshot view model under the name its screen's callbacks use. */
typealias BillingReceiver = ReshotViewModel

/** Asks the screen to request the permission to save photos. */
data object PermissionRequest : ViewModelEvent

/** The dots menu was closed without a choice. */
data object MenuDismissed : MviAction

/** The result slot at [index] was tapped. */
data class SlotClicked(val index: Int) : MviAction

/** The failed generation's try-again button was tapped. */
data object RetryClicked : MviAction

/** The original photo was shown in place of the result. */
data object OriginalShown : MviAction
