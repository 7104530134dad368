/*
 * Shows a destination inside a bottom sheet by running its Content on a scope built once per
 * back-stack entry.
 */
package app.analytics2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.spec.DestinationSpec
import scopes.BottomSheetDestinationScopeImpl

object DestinationUtils {
    /** The bottom-sheet twin of UiUtils.DestinationContent: the destination's content in the sheet's column. */
    @Composable
    @JvmStatic
    fun DestinationContent(
        columnScope: ColumnScope,
        destination: DestinationSpec<*>,
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        dependenciesContainerBuilder: Function3<*, *, *, *>
    ) {
        // Keyed on the entry: recomposition reuses the scope, and a new entry builds a fresh one.
        val scope = remember(navBackStackEntry) {
            BottomSheetDestinationScopeImpl(destination, navBackStackEntry, navController, columnScope, dependenciesContainerBuilder)
        }
        // The cast drops the argument type so Content can run with the scope as receiver.
        with(destination as DestinationSpec<Any?>) { scope.Content() }
    }
}
