/*
 * Turns an Android key code into Compose's packed Key code value.
 */
package keycodes

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmStatic
    fun keyOf(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
