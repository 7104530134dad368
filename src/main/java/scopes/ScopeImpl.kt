/*
 * Names the library's default, non-animated destination scope ScopeImpl and builds it. The spec is
 * widened to DestinationSpec<Any?>, and the dependencies builder is cast through builder(),
 * defined beside the bottom-sheet scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package scopes

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationSpec

typealias ScopeImpl = DestinationScopeImpl.Default<Any?>

/** The plain destination scope, with the controller given before the back stack entry. */
fun ScopeImpl(
    spec: DestinationSpec<*>,
    controller: NavHostController,
    entry: NavBackStackEntry,
    dependenciesContainerBuilder: Function3<*, *, *, *>
): ScopeImpl = DestinationScopeImpl.Default(
    spec as DestinationSpec<Any?>,
    entry,
    controller,
    dependenciesContainerBuilder.builder()
)
