/*
 * Names app.navigation.NavigationScreen as NavRoute inside screen.navigation.
 */
package screen.navigation

typealias NavRoute = app.navigation.NavigationScreen
