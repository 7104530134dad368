/*
 * Records a generation-start analytics event for the session's card group. It passes null as the
 * index, unlike the tap actions, which pass the selected index. The retry action calls this after
 * a successful regenerate.
 */
package app.common

import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.UserPhotoFace
import app.util.AppHelpers

suspend fun ReshotViewModel.reshotGenerationStartAction() {
    val model = reshotAnalytics
    val profile = loadProfile()
    val reshot = AppHelpers.toConsentEntity(session.cardHandGroup, null)
    val userPhotoFace = UserPhotoFace(null, 1)
    model.analytics.tracker.track(
        AnalyticsEvent.RESHOT_GENERATION_START,
        AnalyticsParams(
            profile = profile,
            reshot = reshot,
            userPhotoFace = userPhotoFace
        )
    )
}
