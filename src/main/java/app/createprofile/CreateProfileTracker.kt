/*
 * Turns create-profile steps into analytics. The profile-created and reshot-start events go
 * through analytics.tracker. Errors, including those that the ErrorHandler show callback reports,
 * are written as one line to Log2's logger.
 */
package app.createprofile

import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.ErrorReason
import app.analytics.models.Profile
import app.analytics.models.Reshot
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics.models.UserPhotoFace
import errorhandling.ErrorHandler
import errormodel.ErrorAction
import errormodel.ErrorSource
import logging.Log2

/** The create-profile screen's analytics: its events go to [analytics]; its errors are written to the log. */
class CreateProfileTracker(private val analytics: Analytics) : ErrorHandler {
    fun trackCreateProfile(profile: Profile) {
        // This event is sent with the screen set to the profile-creating screen. The reshot event
        // below passes no screen, but it adds the reshot and the user's photo face.
        analytics.tracker.track(
            AnalyticsEvent.PROFILE_CREATED,
            AnalyticsParams(profile = profile, screen = Screen(ScreenName.PROFILE_CREATING_SCREEN))
        )
    }

    fun trackReshotEvent(reshot: Reshot, profile: Profile, userPhotoFace: UserPhotoFace) {
        analytics.tracker.track(
            AnalyticsEvent.RESHOT_GENERATION_START,
            AnalyticsParams(profile = profile, reshot = reshot, userPhotoFace = userPhotoFace)
        )
    }

    fun trackError(message: String, errorReason: ErrorReason) {
        Log2.logger.log("create profile error: $message, reason = $errorReason")
    }

    override fun show(message: String?, source: ErrorSource?, action: ErrorAction, details: Any?) {
        // Folds the message and the action into one text, as "message (action)". A null message is
        // printed as "null". The source must be an ErrorReason, or the cast throws.
        trackError("$message ($action)", source as ErrorReason)
    }
}
