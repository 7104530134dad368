/*
 * Builds KeyboardOptions from raw int codes: each code is matched against the hashCode of the
 * entries listed below, and first throws NoSuchElementException when no entry matches. Example:
 * defaults 12 sets both bits, so neither list is searched and both stay Unspecified.
 */
package foundationtext

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

typealias KeyboardSettings = KeyboardOptions

/** KeyboardOptions(keyboardType, imeAction) by their values; bits 2 and 3 of [defaults] leave either to its default. */
fun KeyboardSettings(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if ((defaults and 4) != 0) KeyboardType.Unspecified else keyboardTypes.first { it.hashCode() == keyboardType },
    imeAction = if ((defaults and 8) != 0) ImeAction.Unspecified else imeActions.first { it.hashCode() == imeAction }
)

/**
 * The keyboard types a code can name; a type left out of this list cannot be chosen.
 */
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
)

/**
 * The IME actions a code can name, searched in this order by first.
 */
private val imeActions = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
    ImeAction.Next, ImeAction.Done
)
