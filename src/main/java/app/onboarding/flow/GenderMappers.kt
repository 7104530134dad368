package app.onboarding.flow

import app.analytics.models.ProfileGenderSelect
import app.createprofile3.CreateProfileParams
import app.createprofile3.Intention
import app.models.Gender
import createprofile.CreateProfileAndStartVeltenix

internal fun Gender.toAnalyticsGender(): ProfileGenderSelect = ProfileGenderSelect.valueOf(name)

/** The age screen goes on to create the profile from the same photos and the picked gender; from a bad photo's faces, also its veltenix. */
internal fun OnboardingScreenContent.toAgeIntention(gender: Gender): Intention = when (this) {
    is FaceSelectionStep -> CreateProfileAndStartVeltenix(photos, gender, style, faces)
    else -> CreateProfileParams(photos, gender)
}
