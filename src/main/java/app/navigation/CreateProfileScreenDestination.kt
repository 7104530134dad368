/*
 * Sets up create_profile_screen as a navigation target whose route holds one required uuid.
 * Outgoing navigation goes through invoke, which encodes the uuid into the path. Incoming
 * navigation goes through fromBundleFn, which reads the uuid as a string under the key uuid and
 * wraps it in a ConsentKey. Content then resolves a DialogResultBinding and renders
 * createProfileScreen.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.createprofile.DialogResultBinding
import app.ui.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import destinations.ScreenStyles
import navargs.ConsentKey
import navtypes.BundleNavType
import routing.NavRouteBuilder
import helpers.AppHelpers

object CreateProfileScreenDestination : DestinationNavigation {
    /**
     * Ordinary values are only passed through encodeForRoute. The placeholder text "{uuid}" gets a
     * fixed prefix, and an empty string gets a fixed marker pair.
     */
    operator fun invoke(uuid: String): Direction = Direction(
        "create_profile_screen/" + when {
            "{uuid}" == uuid -> "%02def%03" + AppHelpers.encodeForRoute(uuid)
            uuid == null -> "%02null%03"
            uuid.isEmpty() -> "%02%03"
            else -> AppHelpers.encodeForRoute(uuid)
        }
    )
    operator fun invoke(navArgs: ConsentKey): Direction = invoke(navArgs.uuid)
    override val name: String = "create_profile_screen"
    override val routePattern: String = NavRouteBuilder.concat("create_profile_screen", "/{uuid}")
    override val arguments: List<Any> get() = listOf(navArgument("uuid") { type = BundleNavType.stringType })
    override val deepLinks: List<Any> = emptyList()
    override val style: DestinationStyle get() = ScreenStyles.defaultStyle

    override fun fromBundleFn(bundle: Bundle?): ConsentKey {
        val uuid = if (bundle != null) BundleNavType.stringType.get(bundle, "uuid") as String? else null
        if (uuid == null) {
            throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        }
        return ConsentKey(uuid = uuid)
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        // The resolved dependency is cast with as, so a resolver result of another type throws
        // ClassCastException here.
        helpers.ScreenHelpers.createProfileScreen(
            buildDependencies().resolve(DialogResultBinding::class) as DialogResultBinding
        )
    }
}
