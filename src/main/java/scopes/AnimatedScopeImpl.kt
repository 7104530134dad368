/*
 * Another name for the animated destination scope. Its factory only reorders the entry and
 * controller into the order AnimatedDestinationScopeImpl takes, so both factories build the same
 * scope type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package scopes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.spec.DestinationSpec

typealias AnimatedScopeImpl = AnimatedDestinationScopeImpl

/** The animated destination scope, with the controller given before the back stack entry. */
fun AnimatedScopeImpl(
    spec: DestinationSpec<*>,
    controller: NavHostController,
    entry: NavBackStackEntry,
    scope: AnimatedVisibilityScope,
    dependenciesContainerBuilder: Function3<*, *, *, *>
): AnimatedScopeImpl = AnimatedDestinationScopeImpl(spec, entry, controller, scope, dependenciesContainerBuilder)
