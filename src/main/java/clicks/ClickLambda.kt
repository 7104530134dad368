package clicks

import androidx.compose.ui.text.AnnotatedString
import app.compose.RichTextSegment

/**
 * Click lambdas selected by kind: 12 runs the RichText segment tagged at a tapped offset;
 * the others call their onClick.
 */
class ClickLambda(val kind: Int, vararg val args: Any?) : () -> Any?, (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (args[0] as () -> Unit)()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val items = args[0] as List<RichTextSegment>
        val text = args[1] as AnnotatedString
        val offset = p1 as Int
        val tag = text.getStringAnnotations(offset, offset).firstOrNull()?.tag ?: return Unit
        items.firstOrNull { it.text == tag && it.style != null }?.onClick?.invoke()
        return Unit
    }
}
