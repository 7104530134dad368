/*
 * Implements NavigatorEvents for an activity and a DestinationsNavigator, joining both into one
 * ActivityNavigator when it is constructed.
 */
package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import app.pager.ui.NavigatorEvents
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class ActivityNavigatorAdapter(
    activity: Activity,
    val navigator: DestinationsNavigator,
) : NavigatorEvents {

    /**
     * The activity is not stored as a field; it is reachable only through this navigator.
     */
    val activityNavigator: ActivityNavigator = ActivityNavigator(activity, navigator)
}
