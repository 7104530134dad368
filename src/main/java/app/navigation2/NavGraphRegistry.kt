/*
 * Records navigation graphs by route and recurses into nested graphs. Registering the same
 * instance again is allowed, but a different graph with an already used route fails require.
 */
package app.navigation2

import com.ramcosta.composedestinations.spec.NavGraphSpec


internal class NavGraphRegistry {
    val graphsByRoute = mutableMapOf<String, NavGraphSpec>()

    fun registerGraph(navGraph: NavGraphSpec) {
        // putIfAbsent never overwrites, so on a conflict the first graph stays registered.
        val oldValue = graphsByRoute.putIfAbsent(navGraph.route, navGraph)
        require(oldValue == null || oldValue === navGraph) {
            "Registering multiple navigation graphs with same route ('${navGraph.route}') is not allowed."
        }

        navGraph.nestedNavGraphs.forEach(::registerGraph)
    }
}
