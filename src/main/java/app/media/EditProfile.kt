package app.media

import domain.Profile
import kotlinx.parcelize.Parcelize

/**
 * Parcelable nav-arg intention. Its profile seeds the initial photos, and its id starts the
 * veltenix.
 */
@Parcelize
data class EditProfile(val profile: Profile) : ChoosePhotosIntention
