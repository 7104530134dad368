package app.core.navigation

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.scope.DestinationScope

val DestinationScope<*>.backStackEntry: NavBackStackEntry get() = navBackStackEntry
