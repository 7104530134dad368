package app.onboarding.flow

import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import screentiming.ScreenTimer

/** The gender screen's analytics: a gender tap continues the flow, closing goes back. */
internal class ScreenProvider(private val analytics: Analytics) {
    internal val screenSession = ScreenTimer(analytics, 2)

    /** Starts the screen's analytics session, as the age and retouch screens start theirs. */
    fun start() = screenSession.start()

    fun trackGenderTap(profile: Profile) = analytics.track(AnalyticsEvent.CONTINUE_TAP, AnalyticsParams(profile = profile))

    fun track(profile: Profile) = analytics.track(AnalyticsEvent.BACK_TAP, AnalyticsParams(profile = profile))
}
