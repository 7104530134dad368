package lazylist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A single item's content as a run of one: the index is dropped and [content] gets the item scope. */
class ItemContentWrapper(val content: Any, val kind: Int) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed and 14)
    }
}
