/*
 * Declares the settings destination with a fixed route. Its content resolves a view model and a
 * navigator from the dependency container and passes them to SettingsContent.
 */
package app.settings

import destinations.ScreenSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import settingsmodel.SettingsViewModel
import ui.SettingsContent

/**
 * Takes no arguments: the bundle is ignored, both argument lists are empty, and getBaseRoute() and getRoute() return
 * the same string.
 */
object SettingsScreen : ScreenSpec<Unit> {
    override fun getBaseRoute(): String = "settings_screen"

    override fun getDeepLinks(): List<Any> = emptyList()

    override fun getStyle(): DestinationStyle = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // buildDependencies() is called once for each resolved type, and each result is cast, so a
        // binding of the wrong type throws ClassCastException when the content is composed.
        SettingsContent(buildDependencies().resolve(SettingsViewModel::class) as SettingsViewModel, buildDependencies().resolve(SettingsNavigator::class) as SettingsNavigator)
    }

    override fun getArguments(): List<Any> = emptyList()

    override fun getRoute(): String = "settings_screen"
}
