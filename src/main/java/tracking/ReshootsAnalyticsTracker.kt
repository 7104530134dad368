package tracking

import analytics.Analytics
import app.analytics.models.Profile
import app.analytics.models.ScreenName
import errorhandling.ErrorHandler
import errormodel.ErrorAction
import errormodel.ErrorSource
import logging.Log2
import screenanalytics.ScreenAnalytics

/** The generations list's analytics (the main screen); the errors it shows are written to the log. */
class ReshootsAnalyticsTracker(analytics: Analytics, private val kind: Int = 0) : ErrorHandler {
    val analytics = ScreenAnalytics(analytics, ScreenName.MAIN_SCREEN)

    fun trackClose(profile: Profile?) = analytics.trackClose(profile)

    override fun show(message: String?, source: ErrorSource?, action: ErrorAction, details: Any?) {
        Log2.logger.log("bralalin error: $message, source = $source ($action)" + (details?.let { ", $it" } ?: ""))
    }
}
