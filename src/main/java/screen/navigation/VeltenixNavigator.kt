package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import app.common.EventSource
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The veltenix (reshot) screen's navigator: it leaves the screen through its activity navigator. */
class VeltenixNavigator(
    activity: Activity,
    val navigator: DestinationsNavigator,
) : EventSource {
    val activityNavigator = ActivityNavigator(activity, navigator)
}
