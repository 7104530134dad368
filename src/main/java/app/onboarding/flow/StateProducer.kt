package app.onboarding.flow

import app.createprofile.CreateProfileIntention

internal fun produceCreateProfileAction(vm: OnboardingViewModel): OnboardingAction {
    val content = vm.content
    val intention: CreateProfileIntention = when (content) {
        is PhotoSelectionStep -> CreateProfileIntention.FromPhotos(
            content.photos,
            vm.readOnlyState.value.gender!!,
        )

        is FaceSelectionStep -> CreateProfileIntention.FromFaces(
            content.photos,
            vm.readOnlyState.value.gender!!,
            content.style,
            content.faces,
        )
    }
    return OnboardingAction.Create(
        intention = intention,
        analyticsProfile = vm.analyticsProfile,
    )
}
