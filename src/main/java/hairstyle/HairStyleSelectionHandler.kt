package hairstyle

import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import analytics.AnalyticsScreen
import analytics.ScreenParam
import kotlinx.coroutines.delay
import lambdas.IntLambdas
import metrics.Analytics

/**
 * Stores the chosen option in the analytics profile, reports the tap, updates the state and,
 * after a short pause, passes the follow-up to the view model.
 */
suspend fun HairStyleSelectionHandler(
    viewModel: HairStyleViewModel,
    index: Int,
) {
    // Only the first option, index 0, sets hairstyle. Any other index clears it.
    val profile = viewModel.profile.copy(hairstyle = index == 0)
    viewModel.profile = profile
    val activityNavigator = viewModel.activityNavigator
    // This cast throws if the navigator's analytics is not Analytics.
    val tracker = (activityNavigator.analytics as Analytics).tracker
    activityNavigator.beforeTrack()
    tracker.track(
        AnalyticsEvent.HAIRSTYLE_TAP,
        AnalyticsParams(profile = profile, screen = ScreenParam(AnalyticsScreen.HAIRSTYLE_SCREEN)),
    )
    viewModel.updateState(IntLambdas(index, 2))
    // The selected state is applied 200 ms before the follow-up event is dispatched.
    delay(200L)
    viewModel.dispatchEvent(ViewModelLambdas(viewModel, 1))
}
