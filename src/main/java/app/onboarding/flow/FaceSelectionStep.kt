package app.onboarding.flow

import android.net.Uri
import app.models.FaceInfo
import app.models.UploadedPhotoInfo
import app.onboarding.model.OnboardingFlowType
import kotlinx.parcelize.Parcelize

/** The gender screen reached from the chosen faces of a photo; it goes on to create the profile and start veltenix. */
@Parcelize
data class FaceSelectionStep(
    override val photos: ArrayList<Uri>,
    val style: UploadedPhotoInfo,
    val faces: ArrayList<FaceInfo>,
    override val progress: Float,
    override val flowType: OnboardingFlowType,
) : GenderIntention
