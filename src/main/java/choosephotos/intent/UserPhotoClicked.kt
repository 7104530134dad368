/*
 * Event raised with the photo the user clicked.
 */
package choosephotos.intent

import app.face.result.UserPhoto

data class UserPhotoClicked(
    val userPhoto: UserPhoto
) : ChoosePhotosEvent
