/*
 * Builds compose-destinations' animated destination scope from a spec, back stack entry,
 * controller and AnimatedVisibilityScope. The typealias and the factory share one name, so callers
 * construct the scope as if through a constructor. The spec is cast to DestinationSpec<Any?>, and
 * the builder reaches its composable type through builder(). The file-level suppressions let this
 * code reach the library's internal scope class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST")

package scopes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.spec.DestinationSpec

typealias AnimatedDestinationScopeImpl = com.ramcosta.composedestinations.scope.AnimatedDestinationScopeImpl<Any?>

fun AnimatedDestinationScopeImpl(
    destination: DestinationSpec<*>,
    navBackStackEntry: NavBackStackEntry,
    navController: NavHostController,
    animatedScope: AnimatedVisibilityScope,
    dependenciesContainerBuilder: Function3<*, *, *, *>
): AnimatedDestinationScopeImpl = com.ramcosta.composedestinations.scope.AnimatedDestinationScopeImpl(
    destination as DestinationSpec<Any?>,
    navBackStackEntry,
    navController,
    animatedScope,
    dependenciesContainerBuilder.builder()
)
