/*
 * Checks NavGraphRegistry. Registering a graph also records the graphs nested in it by route.
 * Registering the same instance again is accepted, and a different graph on a taken route throws
 * an IllegalArgumentException whose message quotes the route in parentheses.
 */
package app.navigation2

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class NavGraphRegistryTest {

    private fun graph(route: String, vararg nested: NavGraphSpec) = object : NavGraphSpec {
        override val route = route
        // The start route is the first nested graph, so a graph built with no nested graphs must
        // never have startRoute read.
        override val startRoute: Route get() = nestedNavGraphs.first()
        override val destinationsByRoute = emptyMap<String, DestinationSpec<*>>()
        override val nestedNavGraphs = nested.toList()
    }

    @Test
    fun registersNestedGraphsAndRefusesAnotherGraphOnARoute() {
        val nested = graph("nested")
        val registry = NavGraphRegistry()
        registry.registerGraph(NavGraphs.root)
        registry.registerGraph(graph("outer", nested))
        // This instance is already in the registry through "outer". Re-registering it does not
        // throw; only the new object on the same route at 165 does.
        registry.registerGraph(nested)

        assertSame(NavGraphs.root, registry.graphsByRoute["root"])
        assertSame(nested, registry.graphsByRoute["nested"])
        val error = assertThrows(IllegalArgumentException::class.java) { registry.registerGraph(graph("nested")) }
        assert(error.message!!.contains("('nested')"))
    }
}
