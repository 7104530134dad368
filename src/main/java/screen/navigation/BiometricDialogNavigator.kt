/*
 * Serves both ScreenCallbacks and BiometricDialogBinding from one object. It keeps the consent
 * result recipient and builds an ActivityNavigator and a DialogNavigator over the same
 * DestinationsNavigator. Every showDialog call is then handed to the DialogNavigator unchanged.
 */
package screen.navigation

import android.app.Activity
import android.os.Parcelable
import app.analytics2.ActivityNavigator
import app.analytics2.DialogNavigator
import app.media.BiometricDialogBinding
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import dialog.ScreenCallbacks
import uitext.DialogText
import uitext.TextResource

class BiometricDialogNavigator(
    val destinationsNavigator: DestinationsNavigator,
    biometricConsentAcceptanceResultRecipient: ResultRecipient<*, *>,
    dialogResultRecipient: ResultRecipient<*, *>,
    activity: Activity,
) : ScreenCallbacks, BiometricDialogBinding {

    /**
     * Stored under a shorter name. The dialog recipient, by contrast, is not kept on this class;
     * it reaches only the DialogNavigator below.
     */
    val biometricConsentRecipient: ResultRecipient<*, *> = biometricConsentAcceptanceResultRecipient
    val activityNavigator: ActivityNavigator = ActivityNavigator(activity, destinationsNavigator)
    val dialogNavigator: DialogNavigator =
        DialogNavigator(
            destinationsNavigator = destinationsNavigator,
            dialogResultRecipient = dialogResultRecipient,
        )

    /**
     * Passes all eight arguments through in the same order. The nullable ones reach
     * DialogNavigator exactly as given, with no defaults filled in here.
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
