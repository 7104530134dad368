/*
 * Implements NavigatorCommands by keeping the DestinationsNavigator and building an
 * ActivityNavigator from it and the activity at construction.
 */
package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import hairstyle.NavigatorCommands

class ActivityNavigatorFactory(
    activity: Activity,
    val navigator: DestinationsNavigator,
) : NavigatorCommands {

    val activityNavigator = ActivityNavigator(activity, navigator)
}
