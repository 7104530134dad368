/*
 * Lets Java code draw an OutlinedTextField. It wraps the call in a composable lambda and invokes
 * that lambda with the caller's composer, so the field joins the current composition.
 */
package material

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3 OutlinedTextField(value, onValueChange, modifier, trailingIcon, keyboardOptions, keyboardActions,
 * colors); the other parameters keep their defaults.
 */
object OutlinedFields {
    /**
     * onValueChange is cast to (String) -> Unit and trailingIcon to a composable lambda without a
     * type check on their parameters, so a function of another shape fails only when called. A
     * null modifier becomes the empty Modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun field(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, label: Any?, placeholder: Any?,
        trailingIcon: Function2<*, *, *>?, supportingText: Any?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        maxLines: Int, minLines: Int, shape: Any?, colors: TextFieldColors, composer: Composer, changed: Int, defaults: Int
    ) {
        val block: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier ?: Modifier,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                colors = colors
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
