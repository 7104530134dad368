@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S8

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import kotlin.reflect.KClass

/**
 * A destination under the library spec's short names: a = base route, i = route, c = deep links,
 * d = style, e = argument reader, g = content. [SpecDestination] registers it in a graph.
 */
interface m_2<T> {
    fun a(): String
    fun i(): String
    fun c(): List<Any>
    fun getArguments(): List<Any>
    fun d(): DestinationStyle
    fun e(bundle: Bundle?): T

    @Composable
    fun DestinationScope<T>.g()

    /** The scope's dependencies, as the nav host's builder registered them. */
    @Composable
    fun DestinationScope<*>.b0(): DestinationDependenciesContainer = buildDependencies()

    /** The dependency of type [key]. */
    @Suppress("UNCHECKED_CAST")
    fun DestinationDependenciesContainer.b(key: KClass<*>): Any =
        (this as DestinationDependenciesContainerImpl<*>).require(key as KClass<Any>, false)
}
