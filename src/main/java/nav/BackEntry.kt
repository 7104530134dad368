package nav

typealias BackEntry = androidx.navigation.NavBackStackEntry
