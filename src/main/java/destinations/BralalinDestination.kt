/*
 * Defines the navigation destination for the bralalin screen, whose only argument is an optional
 * Boolean flag carried as a query parameter. invoke builds a Direction string that fills the route
 * template. decodeArguments reads the flag back out of the navigation bundle into
 * BralalinInputParams. Content resolves the screen's view model from the dependency container and
 * draws the screen with it, while body 1 of DestinationLambda gives the argument its Boolean type
 * and marks it nullable.
 */
package destinations

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import navspec.NavTypes
import routeutil.NavRouteBuilder
import android.os.Bundle
import navarguments.navArgument
import navtypes.BooleanNavType
import veltenix.app.feature.veltenix.screens.bralalin.BralalinInputParams
import ui.UiUtils
import bralalin.BralalinState
import androidx.compose.runtime.Composable

object BralalinDestination : Destination {
    /**
     * The query form ?name={name} lets the route match even when no flag is given, which is why
     * the argument must be nullable.
     */
    override val route: String =
        NavRouteBuilder.concat("bralalin_screen", "?shouldShowPaywallOnStart={shouldShowPaywallOnStart}")

    override val arguments
        get() =
            listOf(
            navArgument("shouldShowPaywallOnStart", DestinationLambda(1))
        )
    override val deepLinks: List<Nothing> =
        listOf()
    /**
     * Unlike the path-argument screens, a missing flag or a null bundle does not throw here. The
     * null is passed on in BralalinInputParams.
     */
    override fun decodeArguments(bundle: Bundle?): Any? {
        val shouldShowPaywallOnStart: Boolean? =
            shouldShowPaywallOnStart@ bundle?.let { bundle ->
                val type =
                    BooleanNavType.BooleanType
                val value =
                    type.get(bundle, "shouldShowPaywallOnStart") as Boolean?
                value
            }
        return BralalinInputParams(
            shouldShowPaywallOnStart = shouldShowPaywallOnStart,
        )
    }

    override val typeMap: DestinationStyle =
        NavTypes.Default

    override val name: String =
        "bralalin_screen"

    operator fun invoke(shouldShowPaywallOnStart: Boolean?): Direction {
        return Direction(
            "bralalin_screen?shouldShowPaywallOnStart=" + (shouldShowPaywallOnStart?.toString() ?: "%02null%03"),
        )
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        val controller =
            buildDependencies()
        // The view model is looked up in dependencies() by the BralalinState class key.
        val viewModel =
            controller.resolve(
                key = BralalinState::class
            )
        UiUtils.showPhotoNavigator(viewModel = viewModel)
    }
}
