/*
 * Sends consent and subscription-screen analytics through the injected Analytics tracker. The
 * subscription methods also keep the session's current subscription: a button tap sets it from the
 * tapped details before the event is tracked, and a close clears it after the event is tracked.
 */
package app.biometric.consent

import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.PermissionTapDetails
import app.analytics.models.SubAction
import app.analytics.models.SubscriptionDetails
import app.analytics.models.SubscriptionSummary
import analytics.AnalyticsSession

class ConsentAnalyticsTracker(
    val analytics: Analytics, private val kind: Int = 0
) {
    fun trackPermissionTap(granted: Boolean) {
        analytics.tracker.track(
            AnalyticsEvent.PERMISSION_TAP,
            AnalyticsParams(
                permissionTapDetails = PermissionTapDetails(
                    granted = granted
                )
            )
        )
    }

    fun trackSubScreenButtonTap(sub: SubscriptionDetails, subActionId: SubAction) {
        (analytics.session as AnalyticsSession).currentSubscription =
            SubscriptionSummary(sub.screenSource, sub.period, sub.price, sub.planId, sub.tier, sub.variant)
        analytics.tracker.track(
            AnalyticsEvent.SUB_SCREEN_BUTTON_TAP,
            AnalyticsParams(
                subscription = sub,
                subAction = subActionId
            )
        )
    }

    fun trackSubScreenClose(sub: SubscriptionDetails, subActionId: SubAction) {
        analytics.tracker.track(
            AnalyticsEvent.SUB_SCREEN_CLOSE,
            AnalyticsParams(
                subscription = sub,
                subAction = subActionId
            )
        )
        (analytics.session as AnalyticsSession).currentSubscription = null
    }
}
