/*
 * Sends each event through analytics.tracker, with AnalyticsParams built from a screen value that
 * is made once per instance.
 */
package dalnebex.viewmodel

import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.analytics.models.Screen
import app.analytics.models.ScreenName

/** The choose-bad-photo screen's analytics: shown, close and back, with the profile when one is given. */
class DalneBexAnalytics(val analytics: Analytics, val isOnboardingFlow: Boolean) {
    /**
     * Built once and shared by all three tracking calls, so each of them reports
     * CHOOSE_BAD_PHOTO_SCREEN.
     */
    private val screen = Screen(ScreenName.CHOOSE_BAD_PHOTO_SCREEN)

    fun trackScreenShown() =
        analytics.tracker.track(AnalyticsEvent.SCREEN_SHOW, AnalyticsParams(screen = screen))

    /**
     * A null profile is passed into AnalyticsParams as it is.
     */
    fun trackCloseClicked(profile: Profile?) =
        analytics.tracker.track(AnalyticsEvent.CLOSE_TAP, AnalyticsParams(profile = profile, screen = screen))

    fun trackBackClicked(profile: Profile?) =
        analytics.tracker.track(AnalyticsEvent.BACK_TAP, AnalyticsParams(profile = profile, screen = screen))
}
