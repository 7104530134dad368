/*
 * Handles Start by Android version. On Android 13 (TIRAMISU) and newer, it logs a permission-open
 * event and sends an event. On older versions, it marks the permission granted and loads the terms
 * at once.
 */
package onboarding

import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.PermissionTapDetails
import android.annotation.SuppressLint
import android.os.Build.VERSION_CODES
import compat.isSdkAtLeast
import lambdas.EventLambda

/**
 * [OnboardingAction.Start] processor.
 */
internal class PermissionRequestHandler(private val viewModel: OnboardingViewModel) {

	/**
	 * Silences the lint check for referencing the newer TIRAMISU constant.
	 */
	@SuppressLint("InlinedApi")
	suspend fun handle() = when {
		isSdkAtLeast(VERSION_CODES.TIRAMISU) -> {
			with(viewModel) {
				analyticsTracker.analytics.tracker.track(
					AnalyticsEvent.PERMISSION_OPEN,
					AnalyticsParams(permissionTapDetails = PermissionTapDetails(true)),
				)
				send(data = EventLambda(17))
			}
		}
		else -> with(viewModel) {
			// The grant is set without asking, and then runOnIo authorizes and loads the
			// documents.
			permissionsProvider.granted.value = true
			runOnIo()
		}
	}
}
