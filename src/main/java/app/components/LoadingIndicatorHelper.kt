/*
 * Shows the profiles' retry text centred in a box, and a tap on the text calls onRetry. It builds
 * a composable lambda and runs it straight away in the caller's composer.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import veltenix.app.R

object LoadingIndicatorHelper {
    /** The profiles' load-failed text in the middle of [modifier]; tapping it calls [onRetry]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showError(onRetry: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        // A composable lambda compiles to a function of (Composer, Int). The cast below lets this
        // plain method run it in the caller's composition, with changed flags of 0.
        val content: @Composable () -> Unit = {
            Box(modifier, contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.settings_profiles_retry), Modifier.clickable(onClick = onRetry))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
