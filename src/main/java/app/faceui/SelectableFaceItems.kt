/*
 * Draws one face of the faces row as a 56 dp circle. The accent colour shows that the face is
 * selected, and the surface-variant colour shows that it is not. A tap calls onClick through the
 * selectable modifier.
 */
@file:Suppress("UNCHECKED_CAST")

package app.faceui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.obrivo.state.ItemState
import theme.AppColors

/** A face of the bad photo in the faces row: marked while picked, a tap picks it. */
object SelectableFaceItems {
    /**
     * JvmStatic makes the function callable from Java as a static method of SelectableFaceItems.
     */
    @JvmStatic
    fun selectableFaceItem(item: ItemState, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The composable lambda is cast to its compiled (Composer, Int) form and called with the
        // given composer and a changed mask of 0, so the changed parameter is not passed on.
        val content: @Composable () -> Unit = {
            Box(
                Modifier.size(56.dp).clip(CircleShape)
                    .background(Color((if (item.selected) AppColors.accent else AppColors.surfaceVariant).toULong()))
                    .selectable(selected = item.selected, onClick = onClick)
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
