package navigation

import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Screen
import app.analytics.models.ScreenName

/** A screen's analytics: reports the screen a subclass names as shown. */
abstract class NavigateEffect(val analytics: Analytics, val kind: Int) {
    abstract val screenName: ScreenName

    fun trackScreenShown() =
        analytics.tracker.track(AnalyticsEvent.SCREEN_SHOW, AnalyticsParams(screen = Screen(screenName)))
}
