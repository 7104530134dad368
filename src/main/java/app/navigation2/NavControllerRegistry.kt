/*
 * Process-wide map from each NavController to its graph registry. A lookup returns null for an
 * unregistered controller.
 */
package app.navigation2

import androidx.navigation.NavController


internal object NavControllerRegistry {
    val graphsByController = mutableMapOf<NavController, NavGraphRegistry>()

    operator fun get(navController: NavController): NavGraphRegistry? {
        return graphsByController[navController]
    }
}
