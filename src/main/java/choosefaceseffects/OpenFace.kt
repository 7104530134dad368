package choosefaceseffects

import photos.PhotoItem as Photo
import profiles.Profile
import mvi.ViewModelEvent

/** Opens the profile's photo at [index] to pick a face on it. */
data class OpenFace(val profile: Profile, val photo: Photo, val index: Int) : ViewModelEvent
