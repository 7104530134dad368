package analytics

import android.content.Context
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The app's analytics: every event goes through tracker.track and is handed, under its enum name
 * and with its params (AnalyticsSession.buildEventData), to the Amplitude client and to AppsFlyer,
 * each once it is ready; once both are, each event is handed over in the caller's thread, in order.
 */
class Analytics(
    val context: Context,
    private val sdkClientHolder: SdkClientHolder,
    val session: AnalyticsSession,
) {
    val tracker: Analytics get() = this

    fun track(event: AnalyticsEvent, params: AnalyticsParams) {
        val values = AnalyticsSession.buildEventData(session, params)
        sdkClientHolder.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            sdkClientHolder.withClient { it.track(event.name, values) }
        }
        sdkClientHolder.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            session.awaitAppsFlyer().logEvent(context, event.name, values)
        }
    }
}
