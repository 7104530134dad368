/*
 * Compares two packed key codes by wrapping each of them in Compose's Key.
 */
package input

import androidx.compose.ui.input.key.Key

object KeyMatch {
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
