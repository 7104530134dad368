package app.media

import uitext.TextResource
import veltenix.app.R

/** The choose-photos progress texts, in the order they are shown. */
object ProgressText {
    val CREATING_PROFILE = TextResource(R.string.choose_photos_creating_profile)

    val STARTING_VELTENIX = TextResource(R.string.choose_photos_starting_veltenix)
}
