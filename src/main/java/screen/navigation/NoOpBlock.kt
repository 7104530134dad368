/*
 * Supplies a nav options block that leaves the builder untouched, for calls that require one.
 */
package screen.navigation

import androidx.navigation.NavOptionsBuilder


object NoOpBlock : (NavOptionsBuilder) -> Unit {
    override fun invoke(action: NavOptionsBuilder) {
    }
}
