/*
 * Defines the core UI start destination, an argument-free route that renders empty start content.
 * Because it is its own Direction, it can be navigated to as is, and argsFrom ignores the Bundle.
 */
package app.core.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import composables.emptyStartContent
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import navspec.NavTypes

object CoreUiStartDestination : CoreDestination<Unit>, Direction {
    /**
     * route equals routeName because there is no argument segment to append.
     */
    override val routeName: String = "core_ui_start_point_destination"
    override val route: String = routeName
    override val navType: DestinationStyle get() = NavTypes.Default
    override val deepLinks get() = emptyList<Nothing>()
    override val arguments get() = emptyList<Nothing>()

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<*>.Content() {
        emptyStartContent()
    }
}
