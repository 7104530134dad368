/*
 * Provides the connection-error retry button's label as a RowScope slot that reads the retry
 * string resource.
 */
package connectionerror

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import veltenix.app.R

object ConnectionErrorDefaults {
    /** The retry button's label. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.connection_error_retry)) }
}
