/*
 * Implements NavigatorActions by keeping the DestinationsNavigator and building an
 * ActivityNavigator from it and the activity at construction.
 */
package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import app.makeup.NavigatorActions
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class ActivityNavigatorLauncher(
    activity: Activity,
    val navigator: DestinationsNavigator,
) : NavigatorActions {

    val activityNavigator = ActivityNavigator(activity, navigator)
}
