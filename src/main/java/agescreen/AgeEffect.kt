package agescreen

import app.analytics.models.Profile
import app.createprofile3.CreateProfileParams
import app.createprofile3.Intention
import createprofile.CreateProfile
import createprofile.EyesIntention
import mvi.ViewModelEvent

sealed interface AgeEffect : ViewModelEvent

data object NavigateBack : AgeEffect

/** Opens the eyes screen, which goes on to create what the age screen was given. */
data class NavigateToEyes(val intention: EyesIntention, val analyticsProfile: Profile) : AgeEffect {
    constructor(intention: Intention, analyticsProfile: Profile) : this(
        when (intention) {
            is CreateProfileParams -> CreateProfile(intention.goodPhotoUris, intention.gender)
            else -> intention as EyesIntention
        },
        analyticsProfile,
    )
}
