/*
 * Draws an accent-coloured disc in the caller's Box, 80% of the box's height tall and as wide as
 * it is tall.
 */
package question

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The question screen's illustration: a placeholder disc in the accent colour. */
object QuestionIllustration : (BoxScope, Composer, Int) -> Unit {
    /**
     * Returns the object itself, so callers can reach the singleton through an INSTANCE property.
     */
    val INSTANCE: QuestionIllustration get() = this

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // aspectRatio(1f) after fillMaxHeight sets the width equal to the height, so CircleShape
        // gives a circle, not an ellipse.
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(
                Modifier.fillMaxHeight(0.8f).aspectRatio(1f).background(Color(AppColors.accent.toULong()), CircleShape),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
