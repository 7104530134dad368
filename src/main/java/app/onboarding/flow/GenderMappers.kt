package app.onboarding.flow

import app.analytics.models.ProfileGenderSelect
import app.createprofile3.CreateProfileParams
import app.createprofile3.Intention
import app.models.Gender

internal fun Gender.toAnalyticsGender(): ProfileGenderSelect = ProfileGenderSelect.valueOf(name)

/** The age screen goes on to create the profile from the same photos and the picked gender. */
internal fun OnboardingScreenContent.toAgeIntention(gender: Gender): Intention = CreateProfileParams(photos, gender)
