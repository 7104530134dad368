package app.onboarding.flow

import android.net.Uri
import android.os.Parcelable
import app.onboarding.model.OnboardingFlowType

/** What the gender screen goes on to create; it travels in GenderInputParams. */
sealed interface GenderIntention : Parcelable {
    val photos: ArrayList<Uri>
    val progress: Float
    val flowType: OnboardingFlowType
}
