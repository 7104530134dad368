package screen.navigation

import destinations.NavigationAction

/**
 * Accepts any navigation action and does nothing, for callers that need a handler.
 */
object NoOpBlock : (NavigationAction) -> Unit {
    override fun invoke(action: NavigationAction) {
    }
}
