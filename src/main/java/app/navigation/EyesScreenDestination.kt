/*
 * Sets up the eyes_screen destination, keyed by one uuid path argument read as a string. invoke
 * writes the uuid into the route, fromBundleFn rebuilds a ConsentKey from the Bundle and fails if
 * the uuid is absent, and Content resolves a NavigatorBinding and passes it to eyesScreen.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.navArgument
import composables.AppComposables
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import createprofile.NavigatorBinding
import destinations.ScreenStyles
import navargs.ConsentKey
import navtypes.BundleNavType
import routing.NavRouteBuilder
import helpers.AppHelpers

object EyesScreenDestination : DestinationNavigation {
    /**
     * The ConsentKey overload forwards its uuid here, so both paths share one encoding. "{uuid}"
     * gets a fixed prefix, "" becomes a fixed marker pair, and any other value is just encoded.
     */
    operator fun invoke(uuid: String): Direction = Direction(
        "eyes_screen/" + when {
            "{uuid}" == uuid -> "%02def%03" + AppHelpers.encodeForRoute(uuid)
            uuid == null -> "%02null%03"
            uuid.isEmpty() -> "%02%03"
            else -> AppHelpers.encodeForRoute(uuid)
        }
    )
    operator fun invoke(navArgs: ConsentKey): Direction = invoke(navArgs.uuid)
    override val name: String = "eyes_screen"
    override val routePattern: String = NavRouteBuilder.concat("eyes_screen", "/{uuid}")
    override val arguments: List<Any> get() = listOf(navArgument("uuid") { type = BundleNavType.stringType })
    override val deepLinks: List<Any> = emptyList()
    override val style: DestinationStyle get() = ScreenStyles.defaultStyle

    override fun fromBundleFn(bundle: Bundle?): ConsentKey {
        val uuid = if (bundle != null) BundleNavType.stringType.get(bundle, "uuid") as String? else null
        // Only a null value fails here; an empty string passes and yields a ConsentKey with an
        // empty uuid.
        if (uuid == null) {
            throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        }
        return ConsentKey(uuid = uuid)
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        AppComposables.eyesScreen(buildDependencies().resolve(NavigatorBinding::class) as NavigatorBinding)
    }
}
