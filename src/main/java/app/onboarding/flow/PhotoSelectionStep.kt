package app.onboarding.flow

import android.net.Uri
import app.onboarding.model.OnboardingFlowType
import kotlinx.parcelize.Parcelize

/** The gender screen reached from the chosen photos; it goes on to create a profile from them. */
@Parcelize
data class PhotoSelectionStep(
    override val photos: ArrayList<Uri>,
    override val progress: Float,
    override val flowType: OnboardingFlowType,
) : GenderIntention
