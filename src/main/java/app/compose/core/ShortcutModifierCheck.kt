package app.compose.core

import input.ComposeKeyEvent

/**
 * The shortcut modifier of the default key mapping: Ctrl.
 */
object ShortcutModifierCheck : (ComposeKeyEvent) -> Boolean {
    override fun invoke(event: ComposeKeyEvent): Boolean = event.nativeKeyEvent.isCtrlPressed
}
