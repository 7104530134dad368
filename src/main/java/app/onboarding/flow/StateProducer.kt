/*
 * Builds the Create action from the screen content. Photo selection yields a plain profile
 * intention, and face selection one that also carries the style and faces. Both read the gender
 * from current state with !!, so a gender must already be stored.
 */
package app.onboarding.flow

import app.createprofile.CreateProfile
import app.createprofile.CreateProfileAndStartVeltenix
import app.createprofile.CreateProfileIntention

internal fun produceCreateProfileAction(vm: OnboardingViewModel): OnboardingAction {
    val content = vm.content
    val intention: CreateProfileIntention = when (content) {
        is PhotoSelectionStep -> CreateProfile(
            content.photos,
            vm.readOnlyState.value.gender!!,
        )

        is FaceSelectionStep -> CreateProfileAndStartVeltenix(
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
