/*
 * Backs the biometric consent screen. On creation it looks up its input params by the "uuid"
 * saved-state argument, first in an in-memory cache and otherwise by restoring Base64-encoded
 * parcel bytes from shared preferences, then tracks a screen-open event. User actions arrive
 * through handleIntent. Accept and open-policy work runs in coroutines on the main dispatcher
 * through AcceptEmbeddingsPolicy and OpenEmbeddingsPolicy, which call back into this view model's
 * repository, tracker and dispatchEvent. The state holds one boolean, starting false.
 */
package app.biometric.consent

import android.os.Parcel
import android.os.Parcelable
import helpers.ScreenHelpers
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.PermissionTapDetails
import app.base2.BaseViewModel
import app.biometric.consent.contract.ConsentAcceptAction
import app.biometric.consent.contract.ConsentAction
import app.biometric.consent.contract.ConsentDeclineAction
import app.biometric.consent.contract.ConsentOpenPolicyAction
import app.biometric.consent.contract.ConsentState
import app.biometric.consent.contract.LocalBooleanStateModifier
import app.biometric.consent2.BiometricConsentDestination
import crashreport.CrashReporter
import app.coroutines.DispatchersProvider
import app.legal.LegalRepository
import app.logging.Log2
import app.safeargs.ConsentKey
import app.safeargs.ConsentKeyStore
import kotlinx.coroutines.launch
import veltenix.app.core.biometric.BiometricConsentInputParams
import kotlin.system.exitProcess

class BiometricConsentViewModel(
    val legalsRepository: LegalRepository,
    val dispatchersProvider: DispatchersProvider,
    analytics: Analytics,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ConsentState, ConsentAction>(ConsentState(false)) {

    val params: Parcelable

    val analyticsTracker: ConsentAnalyticsTracker

    init {
        // A missing "uuid" argument makes construction fail with a RuntimeException.
        val uuid = savedStateHandle.get<String>("uuid")
            ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        val key = ConsentKey(uuid)
        val logger = Log2.logger
        logger.log("safeArgsFrom, directionRoute = ${BiometricConsentDestination.route}, uniqueKey = ${key.value}")
        val cache = ConsentKeyStore.cache
        val inputParams: BiometricConsentInputParams
        // A cache hit skips preference decoding, and the cast assumes the cached value is a
        // BiometricConsentInputParams.
        if (cache.containsKey(key)) {
            inputParams = cache[key] as BiometricConsentInputParams
        } else {
            // Not cached in memory: restore the parcel-encoded arguments persisted in preferences.
            val sharedPreferences = ConsentKeyStore.sharedPreferences
                ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
            // If the key was never persisted, the exception is reported and the process exits with
            // code 1 instead of running without params.
            if (!sharedPreferences.contains(key.value)) {
                logger.log("all keys are ${sharedPreferences.all.keys.joinToString()}")
                CrashReporter.getInstance().recordException(IllegalStateException("value for key = $key doesn't exist"))
                exitProcess(1)
            }
            // The parcel creator is reached by reflection: the nested Creator class's
            // createFromParcel method is invoked on the static CREATOR field.
            val createFromParcel = Class.forName(BiometricConsentInputParams::class.java.name + "\$Creator")
                .getMethod("createFromParcel", Parcel::class.java)
            val creator = BiometricConsentInputParams::class.java.getField("CREATOR")
                .get(BiometricConsentInputParams::class.java)
            val encoded = sharedPreferences.getString(key.value, "")!!
            // The stored string is Base64 without line wrapping, and decoding it gives back the
            // raw parcel bytes.
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)!!
            inputParams = createFromParcel.invoke(creator, ScreenHelpers.toParcel(bytes)) as BiometricConsentInputParams
            // Caching the decoded params lets later instances with the same key skip the
            // preference path.
            cache[key] = inputParams
        }
        params = inputParams.params
        analyticsTracker = ConsentAnalyticsTracker(analytics)
        // The open event always reports granted = true, whatever the user later chooses.
        analytics.tracker.track(
            AnalyticsEvent.PERMISSION_OPEN,
            AnalyticsParams(
                permissionTapDetails = PermissionTapDetails(
                    granted = true
                )
            )
        )
    }

    override fun handleIntent(action: ConsentAction) {
        when (action) {
            // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
            ConsentAcceptAction -> viewModelScope.launch(dispatchersProvider.main) {
                AcceptEmbeddingsPolicy(this@BiometricConsentViewModel).invoke()
            }

            ConsentDeclineAction -> {
                analyticsTracker.trackPermissionTap(false)
                // Decline records a denied tap and dispatches a ConsentStateUpdater with value 1,
                // without changing any legal document. Accept uses value 2.
                dispatchEvent(ConsentStateUpdater(this, 1))
            }

            is LocalBooleanStateModifier -> reduceState { state ->
                state.copy(
                    boolean = action.value
                )
            }

            ConsentOpenPolicyAction -> viewModelScope.launch(dispatchersProvider.main) {
                OpenEmbeddingsPolicy(this@BiometricConsentViewModel).invoke()
            }
        }
    }
}
