package app.chooseprofile

import analytics.Analytics
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import chooseprofile.ChooseProfileState
import chooseprofile.ProfileItem
import chooseprofilemodel.ChooseProfileAction
import dorbetia.ActionLambda
import dorbetia.DefaultValueFactory
import dorbetia.DeferredFactory
import dorbetia.ScreenSelector
import helpers.AppHelpers
import kotlinx.coroutines.launch
import photos.Face
import photos.UploadedPhotoInfo
import profiles.Profile
import veltenix.VeltenixRepository

/**
 * The choose-profile screen's view model: lists the user's profiles (a failed load shows the connection error, whose
 * retry loads again; with none, a new profile is made for the face instead). Continue starts a veltenix of the chosen
 * profile from the face picked on the bad photo; a failed start shows the error dialog, whose confirm tries again.
 */
class ChooseProfileViewModel(
    handle: SavedStateHandle,
    analytics: Analytics,
    val veltenixRepository: VeltenixRepository,
    val context: Context,
) : BaseViewModel<ChooseProfileState, ChooseProfileAction>(ChooseProfileState()) {
    val inputParams = AppHelpers.chooseProfileArgs(handle)

    init {
        ScreenSelector(analytics, 3).trackScreenShown()
        load()
    }

    override fun handleIntent(intent: ChooseProfileAction) = handleAction(intent)

    fun handleAction(action: ChooseProfileAction) {
        when (action) {
            ChooseProfileAction.Back -> handleEvent(DefaultValueFactory(17))
            is ChooseProfileAction.Select -> reduceState {
                ActionLambda(24)(copy(profiles = profiles.map { it.copy(selected = it.profile.id == action.item.profile.id) })) as ChooseProfileState
            }
            ChooseProfileAction.Continue -> startVeltenix()
            ChooseProfileAction.Retry -> load()
            is ChooseProfileAction.DialogClosed ->
                if (action.result.positive) startVeltenix() else reduceState { ActionLambda(23)(this) as ChooseProfileState }
        }
    }

    private fun load() = viewModelScope.launch {
        veltenixRepository.fetchItems().onSuccess { items ->
            reduceState { copy(profiles = items.map { ProfileItem(Profile(it.id, it.entries)) }, isConnectionError = false) }
            if (items.isEmpty()) handleEvent(DeferredFactory(0, inputParams.uploadedBadPhotoInfo, arrayListOf(inputParams.selectedFace)))
        }.onFailure {
            reduceState { copy(isConnectionError = true) }
        }
    }

    private fun startVeltenix() {
        reduceState { ActionLambda(21)(this) as ChooseProfileState }
        val profile = readOnlyState.value.profiles.first { it.selected }.profile
        val photo = inputParams.uploadedBadPhotoInfo as UploadedPhotoInfo
        viewModelScope.launch {
            val result = veltenixRepository.startVeltenix(profile.id, photo.description, photo.imageDimensions, (inputParams.selectedFace as Face).rect)
            reduceState { ActionLambda(22)(this) as ChooseProfileState }
            handleEvent(DefaultValueFactory(if (result.isSuccess) 16 else 19))
        }
    }
}
