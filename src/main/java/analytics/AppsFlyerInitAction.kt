/*
 * Initializes the AppsFlyer SDK singleton with the session's listener and context, stores it on
 * the session and then sets the session's readyState to true, logging how long the setup took.
 */
package analytics

import com.appsflyer.AppsFlyerLib
import kotlin.time.TimeSource
import logging.Log2

class AppsFlyerInitAction(
    private val manager: AnalyticsSession,
) {
    suspend operator fun invoke() {
        val startTime = TimeSource.Monotonic.markNow()

        val appsFlyer = AppsFlyerLib.getInstance().apply {
            setDebugLog(false)
            init("YOUR_APPSFLYER_DEV_KEY", manager.listener, manager.context)
            setAppInviteOneLink("YOUR_ONELINK_ID")
            // Makes the SDK hold back its launch reporting until a customer user id is supplied,
            // which AppsFlyerStartAction does through setCustomerIdAndLogSession.
            waitForCustomerUserId(true)
            start(manager.context)
        }

        // Assigned before readyState flips, so anything waiting on readyState finds appsFlyer
        // already set.
        manager.appsFlyer = appsFlyer
        manager.readyState.value = true

        val initDuration = startTime.elapsedNow()
        Log2.debug("Initialization duration in background thread = $initDuration")
    }
}
