/*
 * Resolves a string resource id by reading LocalContext straight from the given Composer, which
 * needs the internal-API opt-in.
 */
@file:OptIn(InternalComposeApi::class)

package ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import design.UiText

/** A text given by its string resource. */
data class TextRes(@StringRes val id: Int) : UiText() {
    override fun resolve(composer: Composer): String = composer.consume(LocalContext).getString(id)
}
