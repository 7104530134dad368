/*
 * Builds OutlinedTextFieldDefaults colours for Java callers. It runs a composable block on the
 * supplied composer and reads back the TextFieldColors that the block stores in a local.
 */
package material

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * OutlinedTextFieldDefaults.colors with its first seven colours (focused, unfocused, disabled, error text;
 * focused, unfocused, disabled container) as packed values; a set bit in [defaults] keeps the theme's.
 */
object FieldDefaultsImpl {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun colors(
        focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long,
        focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long,
        composer: Composer, defaults: Int
    ): TextFieldColors {
        // A clear bit uses the caller's packed colour. For example, defaults 0b101 makes slots 0
        // and 2 (focused and disabled text) Color.Unspecified, while the other five take their
        // packed values.
        fun given(slot: Int, color: Long) = if ((defaults and (1 shl slot)) == 0) Color(color.toULong()) else Color.Unspecified
        var result: TextFieldColors? = null
        // The composable lambda is called as a plain (Composer, Int) function so that it runs in
        // the caller's composition.
        val block: @Composable () -> Unit = {
            result = OutlinedTextFieldDefaults.colors().copy(
                focusedTextColor = given(0, focusedText),
                unfocusedTextColor = given(1, unfocusedText),
                disabledTextColor = given(2, disabledText),
                errorTextColor = given(3, errorText),
                focusedContainerColor = given(4, focusedContainer),
                unfocusedContainerColor = given(5, unfocusedContainer),
                disabledContainerColor = given(6, disabledContainer)
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
        // The block assigns result before it returns, so result is set by this point.
        return result!!
    }
}
