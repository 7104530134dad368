@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import com.google.common.util.concurrent.ComposeUtils

/** Recomposes ComposeUtils.saveableStateProvider (the saveable state holder's provider) with its content; [kind] is the shrinker's class number. */
class ActionHostContent(private val content: ComposableLambda, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.saveableStateProvider(content, composer, updateChangedFlags(changed or 1))
}
