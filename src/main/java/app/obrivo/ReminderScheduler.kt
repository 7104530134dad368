package app.obrivo

import analytics.Analytics
import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.billing.BillingRepository
import app.obrivo.state.FacesAction
import app.obrivo.state.FacesState
import app.obrivo.state.ItemState
import app.paywallconfig.PaywallConfig
import dorbetia.DefaultValueFactory
import dorbetia.DeferredFactory
import dorbetia.ScreenSelector
import mvi.MviAction
import navargs.ConsentKey
import navargs.ConsentKeyStore
import veltenix.app.feature.veltenix.screens.choosefaces.ChooseFacesInputParams

/**
 * The choose-faces screen's view model: the bad photo with the faces found on it, none picked at first. A tap picks
 * that face alone (SwitchLambda 1); Continue goes on to a new profile that starts a veltenix from the picked face
 * (ChoosePhotosEvent, DeferredFactory 0); close leaves (CloseFaces).
 */
class ReminderScheduler(
    val analytics: Analytics,
    val billingRepository: BillingRepository,
    val savedStateHandle: SavedStateHandle,
    val paywallConfig: PaywallConfig,
) : BaseViewModel<FacesState, MviAction>(initialState(chooseFacesArgs(savedStateHandle))) {
    val inputParams = chooseFacesArgs(savedStateHandle)

    init {
        ScreenSelector(analytics, 1).trackScreenShown()
    }

    override fun handleIntent(intent: MviAction) = handleAction(intent as FacesAction)

    fun handleAction(action: FacesAction) {
        when (action) {
            is FacesAction.FaceClicked -> reduceState { SwitchLambda(action.face, 1)(this) as FacesState }
            FacesAction.Continue -> {
                val selectedFaces = ArrayList(readOnlyState.value.selectableFaces.filter { it.selected }.map { it.face })
                handleEvent(DeferredFactory(0, inputParams.uploadedBadPhotoInfo, selectedFaces))
            }
            FacesAction.Close -> handleEvent(DefaultValueFactory(12))
        }
    }

    companion object {
        private fun initialState(params: ChooseFacesInputParams) = FacesState(
            badPhotoUri = params.uploadedBadPhotoInfo.photoUri,
            photoAspectRatio = params.uploadedBadPhotoInfo.imageDimensions.let { it.width.toFloat() / it.height },
            selectableFaces = params.faces.map { ItemState(it, false) },
            enabled = false,
        )

        /** The screen's params under its "uuid" argument: from the cache, or after a restart from the parcel kept in the preferences. */
        private fun chooseFacesArgs(savedStateHandle: SavedStateHandle): ChooseFacesInputParams {
            val key = ConsentKey(
                savedStateHandle.get<String>("uuid") ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
            )
            return ConsentKeyStore.cache.getOrPut(key) {
                val bytes = Base64.decode(ConsentKeyStore.sharedPreferences!!.getString(key.value, null), Base64.NO_WRAP)
                val creator = ChooseFacesInputParams::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>
                creator.createFromParcel(helpers.ScreenHelpers.toParcel(bytes))!!
            } as ChooseFacesInputParams
        }
    }
}
