/*
 * Declares the navigation destination whose route and name are choose_bad_photo_screen, with one
 * required Boolean path segment, isOnboardingFlow. invoke writes the flag into the path as text.
 * decodeArguments reads it back as a Boolean into DalneBexInputParams. Content resolves a
 * BiometricConsentContract view model from the dependencies and shows DalneBexScreen with it.
 */
package destinations

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import navspec.NavTypes
import routeutil.NavRouteBuilder
import dorbetia.ActionLambda
import android.os.Bundle
import dalnebex.viewmodel.BiometricConsentContract
import navarguments.navArgument
import navtypes.BooleanNavType
import veltenix.app.feature.veltenix.screens.dalnebex.DalneBexInputParams
import choosescreens.ChooseScreens
import androidx.compose.runtime.Composable

object DalneBexDestination : Destination {
    override val route: String =
        NavRouteBuilder.concat("choose_bad_photo_screen", "/{isOnboardingFlow}")

    override val arguments
        get() =
            listOf(
            navArgument("isOnboardingFlow", ActionLambda(27))
        )
    override val deepLinks: List<Nothing> =
        listOf()
    override fun decodeArguments(bundle: Bundle?): Any? {
        val isOnboardingFlow: Boolean? =
            isOnboardingFlow@ bundle?.let { bundle ->
                val type =
                    BooleanNavType.BooleanType
                val value =
                    type.get(bundle, "isOnboardingFlow") as Boolean?
                value
            }
        // Only a missing value throws, because a false flag is a valid argument and is passed on
        // unchanged.
        if (isOnboardingFlow == null) {
            throw RuntimeException("'isOnboardingFlow' argument is mandatory, but was not present!")
        }
        return DalneBexInputParams(
            isOnboardingFlow = isOnboardingFlow,
        )
    }

    override val typeMap: DestinationStyle =
        NavTypes.Default

    override val name: String =
        "choose_bad_photo_screen"

    operator fun invoke(isOnboardingFlow: Boolean): Direction {
        return Direction(
            "choose_bad_photo_screen/" + isOnboardingFlow.toString(),
        )
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        val controller =
            buildDependencies()
        val viewModel =
            controller.resolve(
                key = BiometricConsentContract::class
            )
        ChooseScreens.DalneBexScreen(viewModel = viewModel)
    }
}
