package app.settings

import S8.b_2
import S8.m_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import settingsmodel.SettingsViewModel
import ui.SettingsContent

/**
 * Takes no arguments: the bundle is ignored, both argument lists are empty, and a() and i() return
 * the same string.
 */
object SettingsScreen : m_2<Unit> {
    override fun a(): String = "settings_screen"

    override fun c(): List<Any> = emptyList()

    override fun d(): DestinationStyle = b_2.c

    override fun e(bundle: Bundle?): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.g() {
        SettingsContent(b0().b(SettingsViewModel::class) as SettingsViewModel, b0().b(SettingsNavigator::class) as SettingsNavigator)
    }

    override fun getArguments(): List<Any> = emptyList()

    override fun i(): String = "settings_screen"
}
