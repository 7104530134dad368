package app.onboarding.flow

import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile

/** The gender screen's analytics: a gender tap continues the flow, closing goes back. */
internal class ScreenProvider(private val analytics: Analytics) {
    /** The analytics name no open event for the gender screen. */
    fun start() {}

    fun trackGenderTap(profile: Profile) = analytics.track(AnalyticsEvent.CONTINUE_TAP, AnalyticsParams(profile = profile))

    fun track(profile: Profile) = analytics.track(AnalyticsEvent.BACK_TAP, AnalyticsParams(profile = profile))
}
