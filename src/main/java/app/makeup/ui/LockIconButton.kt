package app.makeup.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import helpers.AppHelpers

/** AppHelpers.LockButton under the name the profiles row calls it by. */
internal fun AppHelpers.Companion.LockIconButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
    AppHelpers.LockButton(changed, composer, modifier, onClick, enabled)
