package screen.navigation

import android.app.Activity
import android.os.Parcelable
import app.analytics2.ActivityNavigator
import app.analytics2.DialogNavigator
import app.chooseprofile.ChooseProfileState
import dialog.ScreenCallbacks
import nav.NavController
import destinations.DestinationsNavigator
import results.ResultRecipient
import uitext.DialogText
import uitext.TextResource

class DialogNavController(
    destinationsNavigator: DestinationsNavigator,
    dialogResultRecipient: ResultRecipient,
    activity: Activity,
    navController: NavController,
) : ChooseProfileState,
    ScreenCallbacks {
    val resultRecipient: ResultRecipient = dialogResultRecipient

    /**
     * These navigators take the constructor parameters, not the properties below, so this order of
     * initialisation does not matter.
     */
    val activityNavigator = ActivityNavigator(activity, destinationsNavigator)
    val dialogNavigator =
        DialogNavigator(
            destinationsNavigator = destinationsNavigator,
            dialogResultRecipient = dialogResultRecipient,
        )
    /**
     * Stored after the navigators are built; nothing above reads these properties.
     */
    val navController = navController
    val destinationsNavigator = destinationsNavigator

    override fun onEvent(event: Any?) {
        if (event === app.ui.event.NavigateBack) destinationsNavigator.navigateUp()
    }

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
        // Every argument is forwarded unchanged and in order; null optional fields stay null.
        dialogNavigator.showDialog(id, title, message, primaryText, secondaryText, firstLong, secondLong, payload)
    }
}
