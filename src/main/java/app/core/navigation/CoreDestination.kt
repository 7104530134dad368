package app.core.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

/** A destination of the app; [CoreDestinationSpec] hands it to the library's nav host. */
interface CoreDestination<T> {
    val routeName: String
    val route: String
    val navType: DestinationStyle
    /** NavDeepLinks. */
    val deepLinks: List<Any>
    /** NamedNavArguments. */
    val arguments: List<Any>

    fun argsFrom(bundle: Bundle?): T

    @Composable
    fun DestinationScope<*>.Content()
}
