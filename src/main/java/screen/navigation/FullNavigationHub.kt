/*
 * Bundles the navigation routes a screen may need: a NavController, a DestinationsNavigator, a
 * ResultBackNavigator, and three helpers built over the same DestinationsNavigator. Those helpers
 * are an ActivityNavigator, a DialogNavigator and a CreateProfileTracker fed the paywall result
 * recipients. The class implements two ScreenCallbacks interfaces from different packages, and
 * showDialog forwards to the DialogNavigator.
 */
package screen.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.navigation.NavController
import app.analytics2.ActivityNavigator
import app.analytics2.CreateProfileTracker
import app.analytics2.DialogNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import dialog.ScreenCallbacks
import uitext.DialogText
import uitext.TextResource

class FullNavigationHub(
    val navController: NavController,
    val destinationsNavigator: DestinationsNavigator,
    val resultNavigator: ResultBackNavigator<Any?>,
    activity: Activity,
    dialogResultRecipient: ResultRecipient<*, *>,
    paywallResultRecipients: List<ResultRecipient<*, *>>,
) : ScreenCallbacks,
    dorbetia.ScreenCallbacks {
    val activityNavigator = ActivityNavigator(activity, destinationsNavigator)
    val dialogNavigator = DialogNavigator(destinationsNavigator, dialogResultRecipient)
    /**
     * Receives the whole list of paywall result recipients in the order given.
     */
    val paywallNavigator = CreateProfileTracker(destinationsNavigator, paywallResultRecipients)

    /**
     * Forwards all eight arguments unchanged. Nothing here touches the result navigator or the
     * paywall helper.
     */
    override fun showDialog(
        id: String,
        title: TextResource,
        message: TextResource?,
        primaryText: DialogText?,
        secondaryText: DialogText?,
        firstLong: Long?,
        secondLong: Long?,
        payload: Parcelable?,
    ) {
        dialogNavigator.showDialog(id, title, message, primaryText, secondaryText, firstLong, secondLong, payload)
    }
}
