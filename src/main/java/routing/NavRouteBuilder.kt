/*
 * Joins a base route and its arguments by plain string concatenation.
 */
package routing

object NavRouteBuilder {
    fun concat(baseRoute: String, arguments: String): String = baseRoute + arguments
}
