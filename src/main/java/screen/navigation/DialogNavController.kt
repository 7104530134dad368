/*
 * Turns choose-profile screen events into navigation calls and shows that screen's dialogs. One
 * DestinationsNavigator backs the ActivityNavigator and the DialogNavigator, and onEvent also
 * calls it directly, so every move acts on the same back stack. The NavController is only stored.
 * onEvent chooses a branch per event, and dialog events go through this class's own showDialog.
 */
package screen.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.navigation.NavController
import app.analytics2.ActivityNavigator
import app.analytics2.DialogNavigator
import app.chooseprofile.ChooseProfileState
import chooseprofileeffects.ChooseProfileClose
import chooseprofileeffects.ChooseProfileDialog
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import destinations.BralalinDestination
import dialog.ScreenCallbacks
import events.ChoosePhotosEvent
import events.openChoosePhotos
import navcallbacks.NavigationCallbackLambda
import uitext.DialogText
import uitext.TextResource

class DialogNavController(
    destinationsNavigator: DestinationsNavigator,
    dialogResultRecipient: ResultRecipient<*, *>,
    activity: Activity,
    navController: NavController,
) : ChooseProfileState,
    ScreenCallbacks {
    /**
     * The same recipient object is also handed to DialogNavigator below, so this field and the
     * dialog helper refer to one recipient.
     */
    val resultRecipient: ResultRecipient<*, *> = dialogResultRecipient

    val activityNavigator = ActivityNavigator(activity, destinationsNavigator)
    val dialogNavigator =
        DialogNavigator(
            destinationsNavigator = destinationsNavigator,
            dialogResultRecipient = dialogResultRecipient,
        )
    /**
     * Both constructor arguments are stored after being used, so callers can reach the raw
     * navigators as well as the helpers.
     */
    val navController = navController
    val destinationsNavigator = destinationsNavigator

    /**
     * Back goes up; with no profile, a new one is made for the face (its photos chosen next); the error dialog opens
     * the dialog route; a started veltenix goes on to the veltenixes (BralalinDestination), the back stack cleared.
     */
    override fun onEvent(event: Any?) {
        // Events that match no branch, null included, fall through and are ignored without error.
        // The dialog branch goes through showDialog under the fixed id "ChooseProfileDialog", with
        // both longs and the payload set to null.
        when (event) {
            // NavigateBack and ChooseProfileClose are matched by equality as single values, while
            // the other two branches test the event's type.
            app.ui.event.NavigateBack -> destinationsNavigator.navigateUp()
            is ChoosePhotosEvent -> destinationsNavigator.openChoosePhotos(event)
            is ChooseProfileDialog ->
                showDialog("ChooseProfileDialog", event.title, event.message, event.confirmButtonText, event.cancelButtonText, null, null, null)
            ChooseProfileClose -> destinationsNavigator.navigate(BralalinDestination(null), builder = NavigationCallbackLambda(15))
        }
    }

    /**
     * Called from onEvent as well as from outside. Dialogs raised by events and by other callers
     * therefore share one DialogNavigator and its result recipient.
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
