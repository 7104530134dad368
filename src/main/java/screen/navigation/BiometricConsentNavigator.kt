package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import dalnebex.viewmodel.BiometricConsentContract
import destinations.DestinationsNavigator
import results.ResultRecipient

/**
 * Keeps two recipients apart, one for consent acceptance results and one for ask-to-change-photo
 * results.
 */
class BiometricConsentNavigator(
    val destinationsNavigator: DestinationsNavigator,
    val biometricConsentAcceptanceResultRecipient: ResultRecipient,
    val askToChangePhotoResultRecipient: ResultRecipient,
    activity: Activity,
) : BiometricConsentContract {

    val activityNavigator: ActivityNavigator = ActivityNavigator(activity, destinationsNavigator)

}
