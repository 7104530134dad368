package analytics

import android.content.Context
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import kotlinx.coroutines.launch

/**
 * The app's analytics: every event goes through tracker.track and is handed, under its enum name
 * and with its non-null params, to the Amplitude client and to AppsFlyer, each once it is ready.
 */
class Analytics(
    val context: Context,
    private val sdkClientHolder: SdkClientHolder,
    val session: AnalyticsSession,
) {
    val tracker: Analytics get() = this

    fun track(event: AnalyticsEvent, params: AnalyticsParams) {
        val values = listOfNotNull(
            params.profile?.let { "profile" to it },
            params.screen?.let { "screen" to it },
            params.reshot?.let { "reshot" to it },
            params.userPhotoFace?.let { "userPhotoFace" to it },
            params.photoInfo?.let { "photoInfo" to it },
            params.permissionTapDetails?.let { "permissionTapDetails" to it },
            params.subscription?.let { "subscription" to it },
            params.subAction?.let { "subAction" to it },
        ).toMap()
        sdkClientHolder.scope.launch {
            sdkClientHolder.withClient { it.track(event.name, values) }
        }
        sdkClientHolder.scope.launch {
            session.awaitAppsFlyer().logEvent(context, event.name, values)
        }
    }
}
