/*
 * Implements ChooseFacesState by holding a NavController and a DestinationsNavigator. It builds an
 * ActivityNavigator and a CreateProfileTracker over the latter; the paywall recipients are kept
 * only inside that tracker.
 */
package screen.navigation

import android.app.Activity
import androidx.navigation.NavController
import app.analytics2.ActivityNavigator
import app.analytics2.CreateProfileTracker
import app.obrivo.ChooseFacesState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient

class PaywallNavController(
    val navController: NavController,
    val destinationsNavigator: DestinationsNavigator,
    activity: Activity,
    paywallResultRecipients: List<ResultRecipient<*, *>>,
) : ChooseFacesState {

    val activityNavigator: ActivityNavigator = ActivityNavigator(activity, destinationsNavigator)
    /**
     * Uses the same DestinationsNavigator as activityNavigator, so both act on one back stack.
     */
    val paywallNavigator: CreateProfileTracker = CreateProfileTracker(destinationsNavigator, paywallResultRecipients)
}
