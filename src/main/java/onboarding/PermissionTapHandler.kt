/*
 * Handles the user's answer to the permission request. It logs a PERMISSION_TAP event carrying the
 * answer, records a grant, and loads the terms whether or not the permission was accepted.
 */
package onboarding

import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.PermissionTapDetails

/**
 * Processes user action [OnboardingAction.Permission].
 *
 * @property isSystemAccepted Whether the user granted the permission.
 */
internal class PermissionTapHandler(private val viewModel: OnboardingViewModel, private val isSystemAccepted: Boolean) {

	suspend fun handle() {
		viewModel.apply {
			analyticsTracker.analytics.tracker.track(
				AnalyticsEvent.PERMISSION_TAP,
				AnalyticsParams(permissionTapDetails = PermissionTapDetails(isSystemAccepted)),
			)
			// A refusal leaves granted as it was. It is never set back to false here.
			if (isSystemAccepted) {
				permissionsProvider.granted.value = true
			}
			runOnIo()
		}
	}
}
