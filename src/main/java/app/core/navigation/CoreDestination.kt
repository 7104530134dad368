package app.core.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import navscope.ComposeScope
import navspec.NavType

/** A destination of the app; [CoreDestinationSpec] hands it to the library's nav host. */
interface CoreDestination<T> {
    val routeName: String
    val route: String
    val navType: NavType
    val deepLinks: List<NavDeepLink>
    val arguments: List<NamedNavArgument>

    fun argsFrom(bundle: Bundle?): T

    @Composable
    fun ComposeScope.Content()
}
