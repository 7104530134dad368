package app.media

import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.analytics.models.Screen
import app.analytics.models.ScreenName

/** Continue on the choose-photos screen, with the profile the photos are for (or only their count). */
fun Analytics.updatePhotoCountIfActive(profile: Profile) =
    tracker.track(AnalyticsEvent.CONTINUE_TAP, AnalyticsParams(profile = profile, screen = Screen(ScreenName.SELECT_GOOD_PHOTOS_SCREEN)))

/** The edited profile was saved with its new photos. */
fun Analytics.reportPhotosUpdated(profile: Profile) =
    tracker.track(AnalyticsEvent.PROFILE_CREATED, AnalyticsParams(profile = profile, screen = Screen(ScreenName.SELECT_GOOD_PHOTOS_SCREEN)))
