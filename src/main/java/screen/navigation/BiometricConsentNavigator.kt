/*
 * Serves the biometric consent contract by holding the DestinationsNavigator and two result
 * recipients, one for consent acceptance and one for asking to change the photo.
 */
package screen.navigation

import android.app.Activity
import app.analytics2.ActivityNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import dalnebex.viewmodel.BiometricConsentContract

class BiometricConsentNavigator(
    val destinationsNavigator: DestinationsNavigator,
    val biometricConsentAcceptanceResultRecipient: ResultRecipient<*, *>,
    val askToChangePhotoResultRecipient: ResultRecipient<*, *>,
    activity: Activity,
) : BiometricConsentContract {

    /**
     * Built once per instance over the same navigator the contract exposes; the activity is kept
     * only inside it.
     */
    val activityNavigator: ActivityNavigator = ActivityNavigator(activity, destinationsNavigator)

}
