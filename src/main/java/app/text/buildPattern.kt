/*
 * Builds a route pattern by appending the arguments text to the base route.
 */
package app.text

fun buildPattern(baseRoute: String, arguments: String): String = baseRoute + arguments
