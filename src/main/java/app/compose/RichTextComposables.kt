/*
 * Renders a list of RichTextSegment values as one non-wrapping BasicText and sends taps on it
 * through a pointerInput block. Each segment is appended to one AnnotatedString in list order. A
 * segment with a style is wrapped in that style and tagged with a string annotation whose tag and
 * item are both its own text. The layout from onTextLayout is stored in a remembered MutableState,
 * and CollectSuspendLambda passes that state to a TapHandler together with the ClickLambda
 * handler.
 */
@file:JvmName("RichTextComposables")

package app.compose

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import clicks.ClickLambda

@Composable
@JvmName("RichText")
fun RichText(
    items: List<RichTextSegment>,
    modifier: Modifier = Modifier,
    style: TextStyle,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    // Build the AnnotatedString directly from the parsed items
    val map = LinkedHashMap<String, InlineTextContent>()
    val builder = AnnotatedString.Builder()

    for (item in items) {
        val cursorAnnotation = item.style
        val textPart = item.text

        // pushStringAnnotation opens a range that only the pop after the append closes. withStyle
        // closes its own style. Two styled segments with equal text get the same tag.
        if (cursorAnnotation != null) {
            // Styled parts are tagged with their own text
            builder.pushStringAnnotation(textPart, textPart)
            builder.withStyle(cursorAnnotation) {
                append(item.text)
            }
            builder.pop()
        } else {
            builder.append(textPart)
        }
    }
    val text = builder.toAnnotatedString()

    // The handler is rebuilt only when items or the built text change.
    val onClick = remember(items, text) { ClickLambda(12, items, text) }
    // This stays null until the first layout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val pointerBlock = remember(onClick) { CollectSuspendLambda(layoutResult, onClick) }
    // onClick is the pointerInput key, so a new handler restarts the gesture block.
    val clickableModifier = modifier.then(Modifier.pointerInput(onClick, pointerBlock))
    val onTextLayout: (TextLayoutResult) -> Unit = remember { { layoutResult.value = it } }

    BasicText(
        text = text,
        modifier = clickableModifier,
        style = style,
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = false,
        maxLines = maxLines,
        minLines = 1,
        inlineContent = map
    )
}
