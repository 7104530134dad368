/*
 * Defines the age_screen destination, which carries one required uuid as a path segment. invoke
 * builds the outgoing route from a uuid or a ConsentKey, fromBundleFn turns the arriving Bundle
 * back into a ConsentKey, and Content resolves an ActivityScreenModule and shows the main screen.
 * The segment name uuid must stay the same across invoke, routePattern, arguments and
 * fromBundleFn.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.createprofile3.ActivityScreenModule
import app.ui.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import destinations.ScreenStyles
import navargs.ConsentKey
import navtypes.BundleNavType
import routing.NavRouteBuilder
import app.ui.navigation.ScreenComposables
import helpers.AppHelpers

object AgeScreenDestination : DestinationNavigation {
    /**
     * The literal text "{uuid}" is matched first and gets a fixed prefix before its encoded form.
     * An empty uuid becomes a fixed marker pair, so the route never ends in a bare slash.
     */
    operator fun invoke(uuid: String): Direction = Direction(
        "age_screen/" + when {
            "{uuid}" == uuid -> "%02def%03" + AppHelpers.encodeForRoute(uuid)
            uuid == null -> "%02null%03"
            uuid.isEmpty() -> "%02%03"
            else -> AppHelpers.encodeForRoute(uuid)
        }
    )
    operator fun invoke(navArgs: ConsentKey): Direction = invoke(navArgs.uuid)
    override val name: String = "age_screen"
    override val routePattern: String = NavRouteBuilder.concat("age_screen", "/{uuid}")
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
        ScreenComposables.showMainScreen(buildDependencies().resolve(ActivityScreenModule::class) as ActivityScreenModule)
    }
}
