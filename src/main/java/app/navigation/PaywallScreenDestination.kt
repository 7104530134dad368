/*
 * Builds paywall directions whose path segment carries the key of stored params and reads that key
 * back from a bundle. In Content, it pairs a result back navigator with a recipient for
 * PaywallResult, so the screen both returns results and receives them.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.paywall.PaywallResult
import app.purchase.PaywallNavigation
import app.ui.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import destinations.ScreenStyles
import helpers.AppHelpers
import navargs.ConsentKey
import navtypes.BundleNavType
import results.ResultRecipientImpl
import results.rememberResultNavigator
import routing.NavRouteBuilder

/** The paywall: its Paywall01InputParams are stored under the route's uuid (PaywallNavigator.show). */
object PaywallScreenDestination : DestinationNavigation {
    /**
     * The literal {uuid} placeholder and the empty string each get a fixed marked form; any other
     * key is encoded by AppHelpers.encodeForRoute and appended after paywall_screen/.
     */
    operator fun invoke(uuid: String): Direction = Direction(
        "paywall_screen/" + when {
            "{uuid}" == uuid -> "%02def%03" + AppHelpers.encodeForRoute(uuid)
            uuid.isEmpty() -> "%02%03"
            else -> AppHelpers.encodeForRoute(uuid)
        }
    )
    /**
     * Same direction as the string form, built from the key's uuid.
     */
    operator fun invoke(navArgs: ConsentKey): Direction = invoke(navArgs.uuid)
    override val name: String = "paywall_screen"
    override val routePattern: String = NavRouteBuilder.concat("paywall_screen", "/{uuid}")
    override val arguments: List<Any> get() = listOf(navArgument("uuid") { type = BundleNavType.stringType })
    override val deepLinks: List<Any> = emptyList()
    override val style: DestinationStyle get() = ScreenStyles.defaultStyle

    override fun fromBundleFn(bundle: Bundle?): ConsentKey {
        val uuid = if (bundle != null) BundleNavType.stringType.get(bundle, "uuid") as String? else null
        // A null bundle or an absent uuid throws, so a route that lacks its key fails here.
        return ConsentKey(uuid ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!"))
    }

    /** The paywall sends its PaywallResult back, and hears the results of a paywall it opens in turn. */
    @Composable
    override fun DestinationScope<*>.Content() {
        // Keyed on the back stack entry, so each new entry gets its own recipient.
        val recipient = remember(navBackStackEntry) {
            ResultRecipientImpl(navBackStackEntry, PaywallScreenDestination::class.java, PaywallResult::class.java)
        }
        PaywallNavigation(
            ResultNavigator(rememberResultNavigator(navBackStackEntry, PaywallResult::class.java, navController), recipient, destinationsNavigator)
        )
    }
}
