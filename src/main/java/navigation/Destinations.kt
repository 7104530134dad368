/*
 * A destination's hierarchy for Java: itself first, then each enclosing graph outward.
 */
package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object Destinations {
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
