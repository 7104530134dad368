/*
 * Adapts a ScreenSpec to CoreDestination. Each property and call is forwarded to the spec on every
 * access, so nothing is cached here.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.core.navigation.CoreDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

/** [spec] as a destination of the app's graphs: the same routes, arguments, style and content. */
class SpecDestination<T>(private val spec: ScreenSpec<T>) : CoreDestination<T> {
    /**
     * routeName comes from the spec's base route, while route below comes from its full route.
     */
    override val routeName: String get() = spec.getBaseRoute()
    override val route: String get() = spec.getRoute()
    override val navType: DestinationStyle get() = spec.getStyle()
    override val deepLinks: List<Any> get() = spec.getDeepLinks()
    override val arguments: List<Any> get() = spec.getArguments()

    override fun argsFrom(bundle: Bundle?): T = spec.argsFrom(bundle)

    @Composable
    override fun DestinationScope<*>.Content() {
        // The scope arrives with an unknown type argument. It is cast to DestinationScope<T> so
        // that the spec's Content extension can be called inside with(spec).
        @Suppress("UNCHECKED_CAST")
        with(spec) { (this@Content as DestinationScope<T>).Content() }
    }
}
