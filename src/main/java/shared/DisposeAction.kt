package shared

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavController
import routes.RouteObserver

/** An effect's onDispose that undoes what it added: kind 5 takes the [second] destination listener off the [first] nav controller (6: off the [first] RouteObserver's), kind 7 takes the [second] observer off the [first] lifecycle. */
class DisposeAction(val kind: Int, val first: Any, val second: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> (first as NavController).removeOnDestinationChangedListener(second as NavController.OnDestinationChangedListener)
            6 -> (first as RouteObserver).navigator.removeOnDestinationChangedListener(second as NavController.OnDestinationChangedListener)
            7 -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
        }
    }
}
