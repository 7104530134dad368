@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.core.navigation.CoreDestinationSpec
import app.navigation2.NavGraphs
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * The result navigator of [backStackEntry]'s destination, sending results of [resultType] back; leaving the destination
 * without one answers canceled (as compose-destinations' own result navigator does).
 */
@Composable
fun rememberResultNavigator(backStackEntry: NavBackStackEntry, resultType: Class<*>, navController: NavController): ResultBackNavigator<Any?> =
    remember(backStackEntry, navController) {
        val spec = NavGraphs.root.destinationsByRoute.getValue(backStackEntry.destination.route!!) as CoreDestinationSpec<*>
        @Suppress("UNCHECKED_CAST")
        com.ramcosta.composedestinations.result.ResultBackNavigatorImpl(
            navController, backStackEntry, spec.destination.javaClass as Class<out DestinationSpec<*>>, resultType as Class<Any?>
        )
    }.also { it.handleCanceled() }
