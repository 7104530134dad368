package navigation

typealias Destination = androidx.navigation.NavDestination
