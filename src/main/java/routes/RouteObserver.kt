package routes

import androidx.navigation.NavController

/** Watches [navigator]'s destination changes; an effect adds its RouteListener and takes it off on dispose. */
class RouteObserver(val navigator: NavController)
