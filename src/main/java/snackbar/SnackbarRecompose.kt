@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.common.util.concurrent.q_2

/** Recomposes q_2.a (the snackbar) with its data; [kind] is the shrinker's class number. */
class SnackbarRecompose(private val snackbarData: SnackbarData, private val changed: Int, private val kind: Int, private val marker: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = q_2.a(snackbarData, composer, updateChangedFlags(changed or 1))
}
