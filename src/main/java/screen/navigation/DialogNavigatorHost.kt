/*
 * Implements ScreenCallbacks and DialogResultBinding over one DestinationsNavigator, and also
 * holds a NavController. At construction it builds an ActivityNavigator and a DialogNavigator from
 * the same navigator. showDialog goes straight to the DialogNavigator.
 */
package screen.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.navigation.NavController
import app.analytics2.ActivityNavigator
import app.analytics2.DialogNavigator
import app.createprofile.DialogResultBinding
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import dialog.ScreenCallbacks
import uitext.DialogText
import uitext.TextResource

class DialogNavigatorHost(
    destinationsNavigator: DestinationsNavigator,
    dialogResultRecipient: ResultRecipient<*, *>,
    activity: Activity,
    val navController: NavController,
) :
    ScreenCallbacks,
    DialogResultBinding {

    /**
     * Both helpers are built before the navigator is stored as a property. They receive the
     * constructor argument itself, not the field.
     */
    val activityNavigator = ActivityNavigator(activity, destinationsNavigator)
    val dialogNavigator =
        DialogNavigator(
            destinationsNavigator = destinationsNavigator,
            dialogResultRecipient = dialogResultRecipient,
        )

    /**
     * Exposed after being handed to both helpers, so callers using it act on the same back stack
     * as the helpers do.
     */
    val destinationsNavigator = destinationsNavigator

    /**
     * Arguments pass through unchanged and in order; nullable ones are not replaced.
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
