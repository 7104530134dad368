package app.analytics2

import android.app.Activity
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** Leaves the screen: back or up through the destinations navigator, or out of the activity. */
class ActivityNavigator(
    val activity: Activity,
    val navigator: DestinationsNavigator,
) {
    fun finish() {
        activity.finish()
    }

    fun navigateBack() {
        navigator.popBackStack()
    }

    fun navigateUp() {
        navigator.navigateUp()
    }
}
