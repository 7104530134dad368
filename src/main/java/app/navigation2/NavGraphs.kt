/*
 * Builds the single root graph once, when NavGraphs is first read. Each destination is wrapped in
 * a CoreDestinationSpec and keyed by its route, and the start route is looked up in that same map.
 * No graph is nested, so navigation resolves every route directly against root's map.
 */
package app.navigation2

import app.biometric.consent2.BiometricConsentDestination
import app.biometric.consent2.BiometricStartDestination
import app.core.navigation.CoreDestinationSpec
import app.core.navigation.ConfirmationDestination
import app.core.navigation.CoreUiStartDestination
import app.core.navigation.GetStartedDestination
import app.core.navigation.IntroPagerDestination
import app.core.navigation.NotificationDestination
import app.core.navigation.QuestionDestination
import app.core.navigation.DialogDestination
import destinations.SpecDestination
import app.settings.SettingsScreen
import app.navigation.AgeScreenDestination
import app.navigation.ChoosePhotosScreenDestination
import app.navigation.CreateProfileScreenDestination
import app.navigation.CreateProfileStartDestination
import app.navigation.EyesScreenDestination
import app.navigation.FaceShapeScreenDestination
import app.navigation.FaceZonesScreenRoute
import app.navigation.GenderScreenRoute
import app.navigation.HairStyleScreenRoute
import app.navigation.MakeupScreenRoute
import app.navigation.PaywallScreenDestination
import app.navigation.RetouchScreenRoute
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import destinations.BralalinDestination
import destinations.ChooseFacesDestination
import destinations.ChooseProfileDestination
import destinations.DalneBexDestination
import destinations.DorbeTiaDestination
import destinations.VeltenixDestination

/** The app's nav graphs: the root graph holds every destination that is in the build. */
object NavGraphs {
    /**
     * An anonymous NavGraphSpec created when NavGraphs is first accessed; its map is filled at
     * that moment and not rebuilt.
     */
    val root = object : NavGraphSpec {
        // The graph's own route, separate from the route of any destination inside it.
        override val route = "root"
        // A getter, so the lookup runs on each read. getValue throws NoSuchElementException when
        // no spec in the map has CoreUiStartDestination's route, so that destination must stay in
        // the list below.
        override val startRoute: Route get() = destinationsByRoute.getValue(CoreUiStartDestination.route)
        // associateBy keeps list order in the map, but two specs with the same route collapse into
        // one entry that holds the later spec. Adding a destination here is what makes its route
        // navigable from root.
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(
            CoreDestinationSpec(CoreUiStartDestination),
            CoreDestinationSpec(BiometricStartDestination),
            CoreDestinationSpec(BiometricConsentDestination),
            CoreDestinationSpec(DialogDestination),
            CoreDestinationSpec(VeltenixDestination),
            CoreDestinationSpec(BralalinDestination),
            CoreDestinationSpec(SpecDestination(SettingsScreen)),
            CoreDestinationSpec(CreateProfileStartDestination),
            CoreDestinationSpec(GenderScreenRoute),
            CoreDestinationSpec(ChoosePhotosScreenDestination),
            CoreDestinationSpec(AgeScreenDestination),
            CoreDestinationSpec(EyesScreenDestination),
            CoreDestinationSpec(FaceShapeScreenDestination),
            CoreDestinationSpec(MakeupScreenRoute),
            CoreDestinationSpec(RetouchScreenRoute),
            CoreDestinationSpec(FaceZonesScreenRoute),
            CoreDestinationSpec(HairStyleScreenRoute),
            CoreDestinationSpec(CreateProfileScreenDestination),
            CoreDestinationSpec(DalneBexDestination),
            CoreDestinationSpec(DorbeTiaDestination),
            CoreDestinationSpec(ChooseFacesDestination),
            CoreDestinationSpec(ChooseProfileDestination),
            CoreDestinationSpec(PaywallScreenDestination),
            CoreDestinationSpec(GetStartedDestination),
            CoreDestinationSpec(IntroPagerDestination),
            CoreDestinationSpec(NotificationDestination),
            CoreDestinationSpec(ConfirmationDestination),
            CoreDestinationSpec(QuestionDestination),
        ).associateBy { it.route }
        // Empty: every destination sits directly in root, so a route that is not in the map above
        // cannot be reached through this graph.
        override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
    }
}
