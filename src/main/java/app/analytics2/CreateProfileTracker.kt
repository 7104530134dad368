package app.analytics2

import android.os.Parcelable
import app.analytics.models.SubScreenSource
import app.navigation.PaywallScreenDestination
import app.paywall.PaywallType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import navargs.ConsentKey
import navargs.ConsentKeyStore
import java.util.UUID
import veltenix.app.feature.paywall.paywall01.Paywall01Config
import veltenix.app.feature.paywall.paywall01.Paywall01InputParams

/** The paywall navigator: opens the paywall through [navigator]; its results come back to [resultRecipients]. */
class CreateProfileTracker(
    val navigator: DestinationsNavigator,
    val resultRecipients: List<ResultRecipient<*, *>>,
) {
    /**
     * Opens the paywall for [source], handing [payload] through it. Every paywall type is shown in the one design the
     * app has (Paywall01, with no video); its params are stored under a fresh key that the route carries.
     */
    fun show(source: SubScreenSource, paywallType: PaywallType, payload: Parcelable?) {
        val key = ConsentKey(UUID.randomUUID().toString())
        ConsentKeyStore.put(key, Paywall01InputParams(Paywall01Config(null), source, payload))
        navigator.navigate(PaywallScreenDestination(key))
    }
}
