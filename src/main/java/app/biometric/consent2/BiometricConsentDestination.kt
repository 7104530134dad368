/*
 * Describes the biometric consent screen as a navigation destination whose route carries one
 * mandatory string argument, uuid. invoke encodes a uuid into a Direction. The host later passes
 * the Bundle back, and argsFrom rebuilds a ConsentKey from it. Content shows the consent
 * composable with a result channel taken from the dependencies.
 */
package app.biometric.consent2

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.biometric.consent.ConsentResultChannel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import consentui.BiometricsConsentComposable
import navargs.ConsentKey
import androidx.navigation.navArgument
import navhost.BundleNavType
import navspec.NavTypes
import routing.AppHelpers

internal object BiometricConsentDestination : ComposeDestination<ConsentKey> {
    override val routeName: String = "biometric_consent_screen"
    /**
     * The {uuid} placeholder must match the argument name declared in arguments and read in
     * argsFrom.
     */
    override val route: String = routeName + "/{uuid}"
    override val navType: DestinationStyle get() = NavTypes.Default
    override val deepLinks get() = emptyList<Nothing>()

    override val arguments
        get() = listOf(
            navArgument("uuid") {
                type = BundleNavType.stringType
            }
        )

    // Null, empty and placeholder values get their own marker forms in the route
    operator fun invoke(uuid: String): Direction = Direction(
        "biometric_consent_screen/" + when {
            "{uuid}" == uuid -> "%02def%03" + AppHelpers.encode(uuid)
            uuid == null -> "%02null%03"
            uuid.isEmpty() -> "%02%03"
            else -> AppHelpers.encode(uuid)
        }
    )

    /**
     * Delegates to the string overload, so a ConsentKey and its bare uuid yield the same route.
     */
    operator fun invoke(navArgs: ConsentKey): Direction = invoke(navArgs.uuid)

    override fun argsFrom(bundle: Bundle?): ConsentKey {
        val uuid = if (bundle != null) {
            BundleNavType.stringType.get(bundle, "uuid") as String?
        } else {
            null
        }
        // A null Bundle and a Bundle without uuid both fail here with a RuntimeException.
        if (uuid == null) {
            throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        }
        return ConsentKey(uuid)
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        BiometricsConsentComposable(
            buildDependencies().get(ConsentResultChannel::class) as ConsentResultChannel
        )
    }
}
