/*
 * Sends one screen's analytics through the shared tracker. The Screen value is built once from the
 * name and attached to every event.
 */
package screenanalytics

import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.analytics.models.Screen
import app.analytics.models.ScreenName

/** One screen's analytics: shown and close, with the profile when one is given. */
class ScreenAnalytics(val analytics: Analytics, screenName: ScreenName) {
    private val screen = Screen(screenName)

    fun trackScreenShown() =
        analytics.tracker.track(AnalyticsEvent.SCREEN_SHOW, AnalyticsParams(screen = screen))

    /**
     * A null profile is passed through as is, so the close event then carries only the screen.
     */
    fun trackClose(profile: Profile?) =
        analytics.tracker.track(AnalyticsEvent.CLOSE_TAP, AnalyticsParams(profile = profile, screen = screen))
}
