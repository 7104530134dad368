/*
 * Implements PaywallRouting by keeping a DestinationsNavigator. From it, the activity and the
 * paywall recipients, it builds an ActivityNavigator and a CreateProfileTracker at construction.
 */
package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import app.analytics2.CreateProfileTracker
import app.createprofile2.PaywallRouting
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient

class PaywallNavigatorHolder(
    val navigator: DestinationsNavigator,
    activity: Activity,
    paywallResultRecipients: List<ResultRecipient<*, *>>,
) : PaywallRouting {

    val activityNavigator: ActivityNavigator = ActivityNavigator(activity, navigator)

    /**
     * Shares the navigator with activityNavigator and receives the recipient list unchanged.
     */
    val paywallNavigator: CreateProfileTracker = CreateProfileTracker(navigator, paywallResultRecipients)
}
