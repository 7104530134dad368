/*
 * Implements ActivityScreenModule by keeping the DestinationsNavigator and building one
 * ActivityNavigator from it and the activity at construction.
 */
package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import app.createprofile3.ActivityScreenModule
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class ActivityScreenHost(
    activity: Activity,
    val navigator: DestinationsNavigator,
) : ActivityScreenModule {

    val activityNavigator: ActivityNavigator = ActivityNavigator(activity, navigator)
}
