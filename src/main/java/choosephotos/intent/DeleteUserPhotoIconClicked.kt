/*
 * Event raised with the photo whose delete icon was clicked.
 */
package choosephotos.intent

import app.face.result.UserPhoto

data class DeleteUserPhotoIconClicked(
    val userPhoto: UserPhoto
) : ChoosePhotosEvent
