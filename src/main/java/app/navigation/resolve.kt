/*
 * Looks up a destination dependency by class by casting the container to its implementation to
 * reach require; get is the same lookup under a second name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlin.reflect.KClass

/** The dependency of type [key] that the nav host's dependencies builder registered. */
fun <T : Any> DestinationDependenciesContainer.resolve(key: KClass<T>): T =
    (this as DestinationDependenciesContainerImpl<*>).require(key, false)

/**
 * Only forwards to resolve, so both give the same instance for a key.
 */
fun <T : Any> DestinationDependenciesContainer.get(key: KClass<T>): T = resolve(key)

