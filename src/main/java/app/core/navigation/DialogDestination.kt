/*
 * Defines a dialog destination keyed by a mandatory uuid string. invoke encodes the uuid into a
 * Direction, and argsFrom rebuilds a ConsentKey from the Bundle the host returns. Content renders
 * the dialog route with the nav controller and a result navigator for DialogResult.
 */
package app.core.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import dialogresult.DialogResult
import dialogui.DialogRoute
import navargs.ConsentKey
import androidx.navigation.navArgument
import navhost.BundleNavType
import navspec.DialogNavTypes
import results.rememberResultNavigator
import routing.AppHelpers

/**
 * Unlike the screen destinations, this one uses a DestinationStyle.Dialog; routeName omits the uuid segment
 * that the route template carries.
 */
internal object DialogDestination : CoreDestination<ConsentKey> {
    override val routeName: String = "dialog"
    override val route: String = "dialog/{uuid}"
    /**
     * This is typed as DestinationStyle.Dialog rather than plain DestinationStyle, and it is set
     * once instead of through a getter like the screen destinations.
     */
    override val navType: DestinationStyle.Dialog = DialogNavTypes.Default
    override val deepLinks get() = emptyList<Nothing>()

    override val arguments
        get() = listOf(
            navArgument("uuid") {
                type = BundleNavType.stringType
            }
        )

    // Null, empty and placeholder values get their own marker forms in the route
    operator fun invoke(uuid: String): Direction = Direction(
        "dialog/" + when {
            "{uuid}" == uuid -> "%02def%03" + AppHelpers.encode(uuid)
            uuid == null -> "%02null%03"
            uuid.isEmpty() -> "%02%03"
            else -> AppHelpers.encode(uuid)
        }
    )

    /**
     * Delegates to the string overload, so both overloads encode a uuid the same way.
     */
    operator fun invoke(navArgs: ConsentKey): Direction = invoke(navArgs.uuid)

    override fun argsFrom(bundle: Bundle?): ConsentKey {
        val uuid = if (bundle != null) {
            BundleNavType.stringType.get(bundle, "uuid") as String?
        } else {
            null
        }
        // A missing Bundle or a missing uuid both throw, because the argument is mandatory.
        if (uuid == null) {
            throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        }
        return ConsentKey(uuid)
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        val navHostController = navController
        // The result navigator is built from the current back-stack entry and typed to
        // DialogResult, then passed to DialogRoute with the controller.
        val resultNavigator = rememberResultNavigator(
            navBackStackEntry,
            DialogResult::class.java,
            navController
        )

        DialogRoute(
            navHostController,
            resultNavigator
        )
    }
}
