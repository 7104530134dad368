package input

/**
 * A platform key event as the key mapping receives it.
 */
class ComposeKeyEvent(val nativeKeyEvent: android.view.KeyEvent)
