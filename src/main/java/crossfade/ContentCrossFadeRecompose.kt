/*
 * Stores every argument of one ComposeUtils.contentCrossfade call so that Compose can replay that
 * call on its own when the group must recompose. Compose invokes it with a fresh composer, and the
 * stored modifier, key, spec, label and content are passed back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package crossfade

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.ComposeUtils

/** Recomposes ComposeUtils.contentCrossfade (ContentCrossFade) with its stored arguments. */
class ContentCrossFadeRecompose(
    private val targetState: Any?,
    private val modifier: Modifier?,
    private val contentKey: Function1<*, *>,
    private val animationSpec: FiniteAnimationSpec<Float>?,
    private val label: String?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 of the changed flags forces the replayed call to run rather than skip.
     * updateChangedFlags adapts the stored flags for the new pass, and the force argument is not
     * read.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.contentCrossfade(targetState, modifier, contentKey, animationSpec, label, content, composer, updateChangedFlags(changed or 1), defaults)
}
