/*
 * Defines the argument-free start destination of the biometric flow, which only shows a progress
 * indicator. The object is its own Direction, so callers navigate to it directly without building
 * a route.
 */
package app.biometric.consent2

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import navspec.NavTypes
import progress.progressIndicator

internal object BiometricStartDestination : ComposeDestination<Unit>, Direction {
    override val routeName: String = "biometric_start_destination"
    override val route: String = routeName
    override val navType: DestinationStyle get() = NavTypes.Default
    override val deepLinks get() = emptyList<Nothing>()
    override val arguments get() = emptyList<Nothing>()

    /**
     * There are no arguments, so any Bundle, including null, maps to Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<*>.Content() {
        progressIndicator()
    }
}
