/*
 * Calls the activity library's BackHandler from code holding a Composer directly, by casting a
 * composable lambda to its compiled (Composer, Int) shape.
 */
@file:Suppress("UNCHECKED_CAST")

package backpress

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** BackHandler(enabled, onBack) in compiled form. */
object BackHandlers {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        val handler: @Composable () -> Unit = { BackHandler(enabled, onBack) }
        (handler as (Composer, Int) -> Unit)(composer, 0)
    }
}
