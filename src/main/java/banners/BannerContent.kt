/*
 * Builds a swipe banner's foreground as a content lambda in compiled form: the stored colour and
 * shape paint a Box that hosts the stored composable content.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A swipe banner's foreground: [content] on a [color] card of [shape]. */
class BannerContent(
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Long,
    private val content: (Composer, Int) -> Any?
) : (Any?, Composer, Int) -> Unit {
    /**
     * The unchecked casts move between composable lambdas and the (Composer, Int) shape the
     * runtime calls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // color holds Compose Color's packed bits in a Long; toULong keeps those bits for Color's
        // constructor.
        val block: @Composable () -> Unit = {
            Box(modifier.background(Color(color.toULong()), shape)) { (content as @Composable () -> Unit)() }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
