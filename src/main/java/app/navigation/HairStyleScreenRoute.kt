/*
 * Defines the hair style destination with one string argument, uuid. The invoke overloads build a
 * Direction from the route name, a slash and the encoded uuid. They check for the literal
 * placeholder text first, so it is never sent bare. argsFrom reads the key back from a Bundle and
 * rejects a missing value, and Content shows the screen through NavigatorHost.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.encoding.encodeUriComponent
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import hairstyle.NavigatorCommands
import app.navargs.UuidNavArgs
import app.navtype.BundleNavType
import app.routes.NavTypes
import app.text.buildPattern
import app.ui.navArgument
import app.util2.NavigatorHost

object HairStyleScreenRoute : DestinationNavigation {

    operator fun invoke(navArgs: UuidNavArgs): Direction =
        invoke(navArgs.uuid)

    operator fun invoke(
        uuid: String,
    ): Direction = Direction(
        "$routeRequired/" + when {
            // The placeholder itself, null and empty values get marker-wrapped forms
            "{uuid}" == uuid -> "%02def%03" + encodeUriComponent(uuid)
            uuid == null -> "%02null%03"
            // Example: the uuid "{uuid}" becomes "hair_style_screen/%02def%03" followed by its
            // encoded form.
            uuid.isEmpty() -> "%02%03"
            else -> encodeUriComponent(uuid)
        }
    )

    private const val routeRequired = "hair_style_screen"

    override val routePattern = buildPattern(routeRequired, "/{uuid}")

    override val name = routeRequired

    override val navType = NavTypes.UUID_PARSER

    override fun argsFrom(bundle: Bundle?): UuidNavArgs {
        val uuid = if (bundle != null) {
            BundleNavType.StringType.get(bundle, "uuid")
        } else {
            null
        }
        if (uuid == null) {
            throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        }
        return UuidNavArgs(uuid)
    }

    override val arguments = listOf(
        navArgument("uuid") { type = BundleNavType.StringType }
    )

    /**
     * No deep links are declared for this destination, so it is reached through the Directions
     * built above.
     */
    override val deepLinks = emptyList<Nothing>()

    @Composable
    override fun DestinationScope<*>.Content() {
        // The NavigatorCommands instance is fetched by its class and given to NavigatorHost.
        val viewModel =
            buildDependencies().get(NavigatorCommands::class)

        NavigatorHost(
            viewModel = viewModel
        )
    }
}
