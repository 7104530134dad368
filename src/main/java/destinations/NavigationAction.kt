package destinations

typealias NavigationAction = androidx.navigation.NavOptionsBuilder
