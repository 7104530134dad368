/*
 * Draws a frame around a picked face in the photo.
 */
@file:Suppress("UNCHECKED_CAST")

package facehighlight

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The frame drawn over a picked face of the photo. */
object FaceOverlays {
    /**
     * changed is not passed on; the frame is drawn with flags of 0.
     */
    @JvmStatic
    fun faceFrame(modifier: Modifier, composer: Composer, changed: Int) {
        // A 2 dp white border with 8 dp rounded corners on a Box sized by the caller's modifier;
        // the modifier also decides where the frame sits.
        val content: @Composable () -> Unit = { Box(modifier.border(2.dp, Color.White, RoundedCornerShape(8.dp))) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
