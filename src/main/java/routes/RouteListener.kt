package routes

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * A destination-changed listener, by kind: 0 writes the new route to the [first] RouteTracker, 1 hands the
 * destination to the latest callback in the [second] State.
 */
class RouteListener(val kind: Int, val first: Any, val second: Any) : NavController.OnDestinationChangedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            0 -> (first as RouteTracker).route = destination.route
            else -> ((second as State<*>).value as (Any?) -> Any?)(destination)
        }
    }
}
