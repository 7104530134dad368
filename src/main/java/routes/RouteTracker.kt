package routes

/** Holds the route of the nav controller's current destination, as its RouteListener reports it. */
class RouteTracker {
    var route: String? = null
}
