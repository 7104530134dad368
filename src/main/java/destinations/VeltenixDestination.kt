/*
 * Declares the navigation destination for veltenix_screen, which carries one mandatory uuid path
 * segment. invoke encodes the uuid into a Direction whose string must fit the route template.
 * decodeArguments reads the same key back from the bundle into a ConsentKey and throws if it is
 * absent. Content resolves an EventSource view model from the dependency container and renders
 * veltenixScreen with it.
 */
package destinations

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import navspec.NavTypes
import routeutil.NavRouteBuilder
import android.os.Bundle
import helpers.AppHelpers
import app.common.EventSource
import navarguments.navArgument
import navcore.BundleNavType
import helpers.ScreenHelpers
import navargs.ConsentKey
import androidx.compose.runtime.Composable

object VeltenixDestination : Destination {
    /**
     * The route is the screen name plus one path segment. invoke must keep the same
     * "veltenix_screen/" prefix to match this template.
     */
    override val route: String =
        NavRouteBuilder.concat("veltenix_screen", "/{uuid}")

    override val arguments
        get() =
            listOf(
            navArgument("uuid", DestinationLambda(0))
        )
    override val deepLinks: List<Nothing> =
        listOf()
    override fun decodeArguments(bundle: Bundle?): Any? {
        val uuid: String? =
            uuid@ bundle?.let { bundle ->
                val type =
                    BundleNavType.StringType
                val value =
                    type.get(bundle, "uuid") as String?
                value
            }
        // Reached when the bundle is null or lacks the uuid key, so the screen cannot open without
        // an id.
        if (uuid == null) {
            throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        }
        return ConsentKey(
            uuid = uuid,
        )
    }

    override val typeMap: DestinationStyle =
        NavTypes.Default

    override val name: String =
        "veltenix_screen"

    operator fun invoke(uuid: String): Direction {
        return Direction(
            "veltenix_screen/" + (if ("{uuid}" == uuid) "%02def%03${AppHelpers.encodeUriComponent(uuid)}" else if (uuid == null) "%02null%03" else if (uuid.length < 1) "%02%03" else AppHelpers.encodeUriComponent(uuid)),
        )
    }

    operator fun invoke(navArgs: ConsentKey): Direction {
        // Gives a decoded ConsentKey a direct way back to a Direction, keeping encode and decode
        // symmetric.
        return invoke(uuid = navArgs.uuid)
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        val controller =
            buildDependencies()
        val viewModel =
            controller.resolve(
                key = EventSource::class
            )
        ScreenHelpers.veltenixScreen(viewModel = viewModel)
    }
}
