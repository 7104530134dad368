@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package scopes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.BottomSheetDestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationSpec

/** The bottom-sheet destination scope: compose-destinations' core declares it, this is its implementation over the sheet's column. */
class BottomSheetDestinationScopeImpl(
    destination: DestinationSpec<*>,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
    columnScope: ColumnScope,
    dependenciesContainerBuilder: Function3<*, *, *, *>
) : DestinationScopeImpl<Any?>(), BottomSheetDestinationScope<Any?>, ColumnScope by columnScope {
    override val destination = destination as DestinationSpec<Any?>
    override val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit = dependenciesContainerBuilder.builder()
}

/**
 * The builder under its composable type by a plain cast: Kotlin's checked cast to a function type takes a composable
 * lambda (also a Function2) for a function of two arguments and throws.
 */
internal fun <T> Function3<*, *, *, *>.builder(): T = this as T
