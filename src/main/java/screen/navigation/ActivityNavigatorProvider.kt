/*
 * Implements NavigatorRouting by keeping the DestinationsNavigator and building one
 * ActivityNavigator from it and the activity at construction.
 */
package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import app.createprofile.state.NavigatorRouting
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class ActivityNavigatorProvider(
    activity: Activity,
    val navigator: DestinationsNavigator,
) : NavigatorRouting {

    val activityNavigator: ActivityNavigator = ActivityNavigator(activity, navigator)
}
