/*
 * Declares the navigation destination for the choose-faces screen, keyed by one mandatory uuid
 * path segment. invoke turns a uuid, or a ConsentKey holding one, into a Direction matching the
 * route template. decodeArguments does the reverse, reading the uuid string from the bundle into a
 * ConsentKey. Content resolves the ChooseFacesState view model from the dependencies and passes it
 * to ChooseFacesScreen.
 */
package destinations

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import navspec.NavTypes
import routeutil.NavRouteBuilder
import dorbetia.ActionLambda
import android.os.Bundle
import helpers.AppHelpers
import app.obrivo.ChooseFacesState
import navarguments.navArgument
import navcore.BundleNavType
import choosescreens.ChooseScreens
import navargs.ConsentKey
import androidx.compose.runtime.Composable

object ChooseFacesDestination : Destination {
    override val route: String =
        NavRouteBuilder.concat("choose_faces_screen", "/{uuid}")

    override val arguments
        get() =
            listOf(
            navArgument("uuid", ActionLambda(28))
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
        // A null bundle and a bundle without the key both arrive here, so opening the screen
        // without a uuid fails while decoding instead of passing null onward.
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
        "choose_faces_screen"

    operator fun invoke(uuid: String): Direction {
        return Direction(
            "choose_faces_screen/" + (if ("{uuid}" == uuid) "%02def%03${AppHelpers.encodeUriComponent(uuid)}" else if (uuid == null) "%02null%03" else if (uuid.length < 1) "%02%03" else AppHelpers.encodeUriComponent(uuid)),
        )
    }

    operator fun invoke(navArgs: ConsentKey): Direction {
        return invoke(uuid = navArgs.uuid)
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        val controller =
            buildDependencies()
        val viewModel =
            controller.resolve(
                key = ChooseFacesState::class
            )
        ChooseScreens.ChooseFacesScreen(viewModel = viewModel)
    }
}
