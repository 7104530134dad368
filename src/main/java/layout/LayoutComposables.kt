@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Window-insets paddings, BoxWithConstraints and Spacer in compiled form. */
object LayoutComposables {
    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic
    fun safeDrawingPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()

    /** BoxWithConstraints in compiled form; [content] is the compiled (scope, composer, changed) lambda. */
    @JvmStatic
    fun boxWithConstraints(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val box: @Composable () -> Unit = {
            BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart) {
                // A ComposableLambda reports arity 2, so it is called as one rather than cast to a function type.
                if (content is ComposableLambda) content(this, currentComposer, 0)
                else (content as @Composable BoxWithConstraintsScope.() -> Unit)(this)
            }
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Spacer(modifier) in compiled form. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer, 0)
    }
}
