/*
 * Defines create_profile_start_destination, a route with no arguments, no deep links and the
 * default style, whose Content shows previewPurchaseScreen. Because it carries no data,
 * fromBundleFn ignores the Bundle, even a null one, and returns Unit, and the route pattern is
 * just the plain name.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.purchase.previewPurchaseScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import destinations.ScreenDefinition
import destinations.ScreenStyles

object CreateProfileStartDestination : DestinationNavigation, ScreenDefinition<Unit> {
    override val name: String = "create_profile_start_destination"
    override val routePattern: String = "create_profile_start_destination"
    override val arguments: List<Any> get() = emptyList()
    override val deepLinks: List<Any> = emptyList()
    override val style: DestinationStyle get() = ScreenStyles.defaultStyle

    override fun fromBundleFn(bundle: Bundle?): Unit = Unit

    @Composable
    override fun DestinationScope<*>.Content() {
        previewPurchaseScreen()
    }
}
