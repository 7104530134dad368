package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
