package nav

typealias NavigationController = androidx.navigation.NavHostController
