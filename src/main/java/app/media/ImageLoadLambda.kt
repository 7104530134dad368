/*
 * Collects the URIs of selected photos whose status is FaceError, sends a photo count to
 * analytics, then takes the next step for the view model's intention. Default and
 * CreateProfileAndStartVeltenix dispatch a photos-ready event with the aspect ratio of the first
 * photo and the deeplink settings. EditProfile runs startVeltenixFlow and dispatches ActionCode 3
 * on success or ActionCode 7 after handleError on failure.
 */
package app.media

import actions.ActionCode
import app.analytics.models.Profile
import app.face.result.PhotoStatus.Cropped as FaceError // a photo whose face check found its one face
import imaging.ImageUtils
import kotlinx.coroutines.CoroutineScope
import progress.findProfile
import common.UiUtils

// Takes the selected photos flagged with a face error, reports their count and emits the event for the current intention.
internal suspend fun ChoosePhotosViewModel.loadImages(scope: CoroutineScope) {
	val photos = readOnlyState.value.selectedUserPhotos
		.filter { it.faceResult is FaceError }
		.map { it.uri }

	// Only EditProfile looks up a stored profile; other intentions report a Profile carrying the
	// local photo count.
	val photoCountInfo = when (intention) {
		is EditProfile -> findProfile(intention.profile.id, veltenixRepository)
		else -> Profile(null, null, photos.size, null)
	}
		
	analytics.updatePhotoCountIfActive(photoCountInfo)

	val settings = createProfileConfig.getDeeplinkData()
	
	when (intention) {
		ChoosePhotosIntention.Default -> {
			// first() throws NoSuchElementException when no photo has FaceError status, so this
			// branch needs at least one such photo.
			val aspectRatio = UiUtils.aspectRatio(ImageUtils.aspectRatio(context, photos.first()))
			dispatchEvent { ChoosePhotosEvent.PhotosReady(photos, aspectRatio, settings) }
		}
		is CreateProfileAndStartVeltenix -> {
			val aspectRatio = UiUtils.aspectRatio(ImageUtils.aspectRatio(context, photos.first()))
			dispatchEvent { ChoosePhotosEvent.PhotosReadyWithBadPhotos(this, photos, aspectRatio, settings) }
		}
		is EditProfile -> {
			val result = startVeltenixFlow()
			
			if (result.isSuccess) {
				// The profile is looked up again after the flow finishes instead of reusing
				// photoCountInfo from before it.
				val profileCountInfo =
					findProfile((this.intention as EditProfile).profile.id, veltenixRepository)
				analytics.reportPhotosUpdated(profileCountInfo)
				dispatchEvent { ActionCode(3) }
			}
			result.exceptionOrNull()?.let {
				handleError(it)
				dispatchEvent { ActionCode(7) }
			}
		}
	}
}
