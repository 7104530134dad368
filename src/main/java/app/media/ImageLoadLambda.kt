package app.media

import actions.ActionCode
import app.analytics.models.Profile
import app.face.result.FaceError
import imaging.ImageUtils
import kotlinx.coroutines.CoroutineScope
import progress.findProfile
import app.analytics2.UiUtils

// Takes the selected photos flagged with a face error, reports their count and emits the event for the current intention.
internal suspend fun ChoosePhotosViewModel.loadImages(scope: CoroutineScope) {
	// Only photos whose kind is FaceError are passed on.
	val photos = store.state.value.selectedUserPhotos
		.filter { it.kind is FaceError }
		.map { it.fromUri }

	val photoCountInfo = when (intention) {
		is EditProfile -> findProfile(intention.profile.id, veltenixManager)
		else -> Profile(null, null, photos.size, null)
	}
		
	analytics.updatePhotoCountIfActive(photoCountInfo)

	val settings = createProfileConfig.current()
	
	when (intention) {
		ChoosePhotosIntention.Default -> {
			// first() throws NoSuchElementException if no FaceError photo is selected.
			val aspectRatio = UiUtils.getAspectRatio(ImageUtils.aspectRatio(context, photos.first()))
			onEvent(ChoosePhotosEvent.PhotosReady(photos, aspectRatio, settings))
		}
		is ChoosePhotosIntentionBadPhotos -> {
			val aspectRatio = UiUtils.getAspectRatio(ImageUtils.aspectRatio(context, photos.first()))
			onEvent(ChoosePhotosEvent.PhotosReadyWithBadPhotos(this, photos, aspectRatio, settings))
		}
		is EditProfile -> {
			val result = createProfile()
			
			// Success emits action 3. A failure is logged and emits action 7.
			if (result.isSuccess) {
				val profileCountInfo =
					findProfile((this.intention as EditProfile).profile.id, veltenixManager)
				analytics.reportPhotosUpdated(profileCountInfo)
				onEvent(ActionCode(3))
			}
			result.exceptionOrNull()?.let {
				logError(it)
				onEvent(ActionCode(7))
			}
		}
	}
}
