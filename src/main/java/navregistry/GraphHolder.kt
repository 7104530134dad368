/*
 * Another name for NavGraphRegistry, plus a graphs accessor that throws NullPointerException on a
 * null holder.
 */
package navregistry

internal typealias GraphHolder = app.navigation2.NavGraphRegistry

internal val GraphHolder?.graphs get() = this!!.graphsByRoute
