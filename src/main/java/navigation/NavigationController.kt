package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph

fun NavController.currentGraph(): NavGraph = graph

fun NavController.backStackEntry(route: String): NavBackStackEntry = getBackStackEntry(route)
