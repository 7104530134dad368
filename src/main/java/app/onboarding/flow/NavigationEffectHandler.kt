/*
 * Turns onboarding actions into navigation. Paywall actions open the paywall, create and age
 * actions push their screens with params, dismiss pops back to photo selection, and back goes to
 * the system navigator. Screen pushes go through navigateSafe. It reflects on the destination
 * object, builds its direction from a fresh ConsentKey, saves the params under that key and then
 * navigates.
 */
package app.onboarding.flow

import app.analytics.models.SubScreenSource
import app.logging.Logger
import app.navigation.AgeScreenDestination
import app.navigation.ChoosePhotosScreenDestination
import app.navigation.CreateProfileScreenDestination
import app.navigation.NavigationScreen
import app.navigation.PaywallNavigator
import app.navigation.SystemNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import navargs.ConsentKey
import app.navigation.args.saveNavParams
import app.navigation.popBackStackTo
import com.ramcosta.composedestinations.spec.Direction
import java.util.UUID
import veltenix.app.feature.createprofile.screens.age.AgeInputParams
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams

internal fun handlePhotoSuccessResultEffect(
    method: SystemNavigator,
    paywallNavigator: PaywallNavigator,
    navigator: DestinationsNavigator,
    effect: OnboardingAction,
) {
    // The when is exhaustive over these five actions, so a new OnboardingAction subtype fails to
    // compile until it is handled here.
    when (effect) {
        is OnboardingAction.Paywall -> {
            paywallNavigator.show(
                SubScreenSource.FIRST_PROFILE_CREATING,
                effect.paywallType,
                null,
            )
        }

        is OnboardingAction.Create -> {
            navigator.navigateSafe<CreateProfileScreenDestination>(
                CreateProfileInputParams(
                    intention = effect.intention,
                    analyticsProfile = effect.analyticsProfile,
                ),
                NavigationScreen.CREATE_PROFILE,
            )
        }

        OnboardingAction.Dismiss -> navigator.popBackStackTo(ChoosePhotosScreenDestination)
        OnboardingAction.Back -> method.navigateBack()
        is OnboardingAction.Age -> {
            navigator.navigateSafe<AgeScreenDestination>(
                AgeInputParams(
                    intention = effect.intention,
                    analyticsProfile = effect.analyticsProfile,
                ),
                NavigationScreen.AGE,
            )
        }
    }
}

// Builds the destination's direction through its object instance, stores the params under a fresh key and navigates.
private inline fun <reified D> DestinationsNavigator.navigateSafe(
    params: Any,
    screen: NavigationScreen,
) {
    // This reads the Kotlin object singleton through its static INSTANCE field, so D must be an
    // object declaration or getField throws.
    val destination = D::class.java.getField("INSTANCE").get(D::class.java)
    // The destination must declare invoke taking a ConsentKey, and its result is cast to
    // Direction, so any other return type throws ClassCastException.
    val invokeMethod = D::class.java.getDeclaredMethod("invoke", ConsentKey::class.java)
    // A new random key per navigation keeps the params of repeated pushes of the same screen from
    // overwriting each other.
    val uniqueKey = UUID.randomUUID().toString()
    val navArgs = ConsentKey(uniqueKey)
    val direction = invokeMethod.invoke(destination, navArgs) as Direction
    // The params are stored under the same key that goes into the direction, and this happens
    // before navigate is called.
    saveNavParams(navArgs, params)
    Logger.log("navigateSafe, uniqueKey = $uniqueKey, directionRoute = ${direction.route}")
    navigate(direction, builder = screen)
}
