package analytics

import android.content.Context
import app.analytics.AnalyticsTracerPlugin
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.coroutines.CoroutineScopeProvider
import app.coroutines.DispatchersProvider
import app.storage.AppSessionPrefs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import tracking.EventsProvider

/**
 * The app's analytics: every event goes through tracker.track and is handed, under its enum name
 * and with its params (AnalyticsSession.buildEventData), to the Amplitude client and to AppsFlyer,
 * each once it is ready; once both are, each event is handed over in the caller's thread, in order. Each event also
 * waits in the Flipper tracer's queue for the desktop.
 */
class Analytics(
    val context: Context,
    val tracerPlugin: AnalyticsTracerPlugin,
    val wrapper: AnalyticsTrackerC,
    val prefs: AppSessionPrefs,
    val dispatchers: DispatchersProvider,
    val scopeProvider: CoroutineScopeProvider,
    val events: EventsProvider,
    private val sdkClientHolder: SdkClientHolder,
    val session: AnalyticsSession,
) {
    val tracker: Analytics get() = this

    fun track(event: AnalyticsEvent, params: AnalyticsParams) {
        val values = AnalyticsSession.buildEventData(session, params)
        tracerPlugin.enqueue(event)
        sdkClientHolder.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            sdkClientHolder.withClient { it.track(event.name, values) }
        }
        sdkClientHolder.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            session.awaitAppsFlyer().logEvent(context, event.name, values)
        }
    }
}
