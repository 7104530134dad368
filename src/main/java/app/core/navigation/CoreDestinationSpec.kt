/*
 * Adapts a CoreDestination to the navigation library's DestinationSpec. It forwards route,
 * arguments, deep links, style and content, and casts the untyped lists to the navigation types.
 * Arguments from a SavedStateHandle are copied into a Bundle, so both argsFrom forms go through
 * the destination's bundle reader.
 */
package app.core.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/** The library's destination spec of [destination]: same routes, arguments, style and content. */
class CoreDestinationSpec<T>(val destination: CoreDestination<T>) : DestinationSpec<T> {
    override val route get() = destination.route
    override val baseRoute get() = destination.routeName
    /**
     * Every element must be a NamedNavArgument, or the cast throws ClassCastException each time
     * this getter is read.
     */
    override val arguments get() = destination.arguments.map { it as NamedNavArgument }
    override val deepLinks get() = destination.deepLinks.map { it as NavDeepLink }
    override val style get() = destination.navType

    override fun argsFrom(bundle: Bundle?): T = destination.argsFrom(bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): T =
        argsFrom(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

    /** An argument-less destination's direction is its route; the others build it in invoke(navArgs). */
    override fun invoke(navArgs: T): Direction = if (navArgs == Unit) Direction(destination.route)
        else destination.javaClass.getDeclaredMethod("invoke", navArgs!!.javaClass).invoke(destination, navArgs) as Direction

    @Composable
    override fun DestinationScope<T>.Content() {
        this@CoreDestinationSpec.destination.contentIn(this)
    }
}

/**
 * Runs the destination's Content with the spec's scope as receiver, since the destination takes a
 * star-projected scope.
 */
@Composable
private fun CoreDestination<*>.contentIn(scope: DestinationScope<*>) {
    scope.Content()
}
