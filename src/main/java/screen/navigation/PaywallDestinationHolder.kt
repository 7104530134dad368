/*
 * Implements PaywallNavigatorBinding by holding a DestinationsNavigator. From it, the activity and
 * the paywall result recipients, it builds an ActivityNavigator and a CreateProfileTracker at
 * construction.
 */
package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import app.analytics2.CreateProfileTracker
import app.onboarding.flow.PaywallNavigatorBinding
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient

class PaywallDestinationHolder(
    val destinationsNavigator: DestinationsNavigator,
    activity: Activity,
    paywallResultRecipients: List<ResultRecipient<*, *>>,
) : PaywallNavigatorBinding {

    val activityNavigator = ActivityNavigator(activity, destinationsNavigator)
    /**
     * Shares destinationsNavigator with activityNavigator and takes the full recipient list as
     * given.
     */
    val paywallNavigator = CreateProfileTracker(destinationsNavigator, paywallResultRecipients)
}
