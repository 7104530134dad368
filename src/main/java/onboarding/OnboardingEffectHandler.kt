/*
 * Turns each OnboardingEffect from the view model into an action: finishing the activity, opening
 * a URL, going to support, starting login, or showing the login-failed dialog. Dismiss and
 * OpenSupport cast dialogResults to DialogNavigatorHolder, so any other object makes those
 * branches throw. The dialog id sent for LoginFailed is the string LoginFailedHandler checks, so a
 * positive answer reloads the terms.
 */
package onboarding

import android.content.Context
import app.navigation2.NavGraphs
import destinations.SupportTarget
import extensions.openUrl
import extensions.trackEvent
import launcher.ActivityLauncher
import screen.navigation.DialogNavigatorHolder
import onboardingmodel.OnboardingAction
import onboardingmodel.OnboardingEffect

/**
 * [OnboardingViewModel] effects handler.
 */
internal class OnboardingEffectHandler(
	private val dialogResults: DialogNavigatorEvents,
	private val context: Context,
	private val callback: ActivityLauncher?,
	private val onFinished: OnboardingViewModel,
) {

	suspend fun handle(effect: OnboardingEffect) {
		when (effect) {
			OnboardingEffect.Dismiss -> {
				(dialogResults as DialogNavigatorHolder).activityNavigator.finish()
			}
			is OnboardingEffect.OpenUrl -> context.openUrl(effect.value)
			// Popping up to the root route with inclusive set clears the whole back stack, root
			// included, before the support screen is pushed.
			OnboardingEffect.OpenSupport -> {
				(dialogResults as DialogNavigatorHolder).navigator.navigate(SupportTarget, builder = { popUpTo(NavGraphs.root.route) { inclusive = true } })
			}
			OnboardingEffect.LoginRequested -> {
				// The fallback runs when callback is null or launch() yields null, and acts as if
				// the user accepted the permission.
				callback?.launch() ?: onFinished.handleAction(OnboardingAction.Permission(isSystemAccepted = true))
			}
			is OnboardingEffect.LoginFailed -> dialogResults.trackEvent(
				"OnboardingGetStartedLoginFailed",
				effect.title,
				effect.message,
				effect.positiveButton,
				effect.negativeButton,
			)
		}
	}
}
