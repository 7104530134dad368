package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import app.analytics2.CreateProfileTracker
import bralalin.BralalinState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient

/** The bralalin screen's navigator: its activity navigator, and the paywall navigator whose answers come back to it. */
class BralalinNavigator(
    val destinationsNavigator: DestinationsNavigator,
    activity: Activity,
    paywallResultRecipients: List<ResultRecipient<*, *>>,
) : BralalinState {
    val activityNavigator = ActivityNavigator(activity, destinationsNavigator)
    val paywallNavigator = CreateProfileTracker(destinationsNavigator, paywallResultRecipients)
}
