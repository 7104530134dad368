package navigator

import androidx.navigation.NavController

/** compose-destinations' navigator over a NavController, whose controller ComposeUtils.navigate and ComposeUtils.popBackStackToChoosePhotos use directly. */
class DestinationsNavigator(controller: NavController) {
    @JvmField val navController = Controller(controller)

    class Controller(private val controller: NavController) {
        fun navigate(route: String, options: androidx.navigation.NavOptions?) = controller.navigate(route, options)

        fun popBackStack(inclusive: Boolean, saveState: Boolean, route: String): Boolean =
            controller.popBackStack(route, inclusive, saveState)

        /** NavController's own popBackStack has already told its listeners of the new destination. */
        fun dispatchDestinationChanged() {}
    }
}
