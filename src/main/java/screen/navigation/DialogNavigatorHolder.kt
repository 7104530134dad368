/*
 * Gives ScreenCallbacks and the onboarding DialogNavigatorEvents one implementation backed by a
 * single DestinationsNavigator. At construction it builds an ActivityNavigator and a
 * DialogNavigator from the constructor arguments. showDialog then forwards to the DialogNavigator.
 */
package screen.navigation

import android.app.Activity
import android.os.Parcelable
import app.analytics2.ActivityNavigator
import app.analytics2.DialogNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import dialog.ScreenCallbacks
import onboarding.DialogNavigatorEvents
import uitext.DialogText
import uitext.TextResource

class DialogNavigatorHolder(
    val navigator: DestinationsNavigator,
    dialogResultRecipient: ResultRecipient<*, *>,
    activity: Activity,
) :
    ScreenCallbacks,
    DialogNavigatorEvents {
    /**
     * Kept as a field and also passed into DialogNavigator below, so both refer to the same dialog
     * result recipient.
     */
    val resultRecipient: ResultRecipient<*, *> = dialogResultRecipient
    val activityNavigator =
        ActivityNavigator(
            activity = activity,
            navigator = navigator,
        )
    val dialogNavigator =
        DialogNavigator(
            destinationsNavigator = navigator,
            dialogResultRecipient = dialogResultRecipient,
        )

    /**
     * Forwards every argument unchanged and in order. It adds no checks and no default values of
     * its own.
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
