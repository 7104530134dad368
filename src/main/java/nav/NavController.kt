package nav

typealias NavController = androidx.navigation.NavController
