/*
 * Dispatches a state change, then records a dots-tap analytics event on the reshot screen. The
 * event carries the loaded profile and the reshot entity built for the currently selected index.
 */
package app.common

import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.reshot.SwitchCase
import app.util.AppHelpers

suspend fun ReshotViewModel.reshotDotsTapAction() {
    dispatchStateChange(SwitchCase(9))
    val model = reshotAnalytics
    val profile = loadProfile()
    val reshot = AppHelpers.toConsentEntity(session.cardHandGroup, readOnlyState.value.selectedIndex)
    model.analytics.tracker.track(
        AnalyticsEvent.DOTS_TAP,
        AnalyticsParams(
            profile = profile,
            reshot = reshot,
            screen = Screen(ScreenName.RESHOT_SCREEN)
        )
    )
}
