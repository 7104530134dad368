@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import kotlin.reflect.KClass

/**
 * A destination with the library spec's parts as functions: base route, route, deep links, style, argument
 * reader and content. [SpecDestination] registers it in a graph.
 */
interface ScreenSpec<T> {
    fun getBaseRoute(): String
    fun getRoute(): String
    fun getDeepLinks(): List<Any>
    fun getArguments(): List<Any>
    fun getStyle(): DestinationStyle
    fun argsFrom(bundle: Bundle?): T

    @Composable
    fun DestinationScope<T>.Content()

    /** The dependency of type [key]. */
    @Suppress("UNCHECKED_CAST")
    fun DestinationDependenciesContainer.resolve(key: KClass<*>): Any =
        (this as DestinationDependenciesContainerImpl<*>).require(key as KClass<Any>, false)
}
