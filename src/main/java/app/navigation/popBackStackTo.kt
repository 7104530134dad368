package app.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator


/** Pops the back stack down to [destination], which stays on top. */
fun DestinationsNavigator.popBackStackTo(destination: DestinationNavigation) = popBackStack(destination.route, inclusive = false)
