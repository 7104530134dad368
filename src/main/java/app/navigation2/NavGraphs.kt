package app.navigation2

import app.biometric.consent2.BiometricStartDestination
import app.core.navigation.CoreDestinationSpec
import app.core.navigation.CoreUiStartDestination
import app.core.navigation.DialogDestination
import S8.SpecDestination
import app.settings.SettingsScreen
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import destinations.BralalinDestination
import destinations.VeltenixDestination

/** The app's nav graphs: the root graph holds every destination that is in the build. */
object NavGraphs {
    val root = object : NavGraphSpec {
        override val route = "root"
        override val startRoute: Route get() = destinationsByRoute.getValue(CoreUiStartDestination.route)
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(
            CoreDestinationSpec(CoreUiStartDestination),
            CoreDestinationSpec(BiometricStartDestination),
            CoreDestinationSpec(DialogDestination),
            CoreDestinationSpec(VeltenixDestination),
            CoreDestinationSpec(BralalinDestination),
            CoreDestinationSpec(SpecDestination(SettingsScreen)),
        ).associateBy { it.route }
        override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
    }
}
