package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import veltenix.app.R

object LoadingIndicatorHelper {
    /** A "Try again" button in the middle of [modifier] that calls [onRetry]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showError(onRetry: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier, contentAlignment = Alignment.Center) {
                TextButton(onClick = onRetry) { Text(stringResource(R.string.connection_error_retry)) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
