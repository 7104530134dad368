/*
 * Draws composable content chosen by kind. Kind 2 shows content as a small medium-weight
 * sans-serif label, and kind 1 shows it as white end-aligned text. Kind 0 draws an image chosen by
 * the runtime type of the CardSlot argument. Any other kind draws body text in the surrounding
 * LocalContentColor. Only kind 0 reads arg.
 */
package app.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import cards.CardHandGroup
import cards.CardSlot
import com.google.common.util.concurrent.ComposeUtils
import composables.AppComposables
import theme.AppColors

class ContentLambda(val content: String, val kind: Int) {
    @Composable
    operator fun invoke(arg: Any?) {
        when (kind) {
            2 -> {
                val textString = content
                // The 15.sp line height is larger than the 13.sp font, which adds 2.sp of space
                // per line. The 0.4.sp letter spacing widens the gap after each glyph.
                val labelFont = 13.sp
                val bodyFont = 15.sp
                val letterSpace = 0.4.sp
                Text(
                    text = textString,
                    fontSize = labelFont,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif,
                    letterSpacing = letterSpace,
                    lineHeight = bodyFont
                )
            }
            1 -> {
                Text(
                    text = content,
                    color = Color.White,
                    textAlign = TextAlign.End
                )
            }
            0 -> {
                // arg must be a CardSlot, or the cast throws. CardHandGroup goes to ComposeUtils.resultPhoto; every
                // other slot ignores arg and uses content instead.
                val result = arg as CardSlot
                if (result is CardHandGroup) {
                    ComposeUtils.resultPhoto(result.photo, Modifier.fillMaxSize(), currentComposer, 0)
                } else {
                    // For any slot that is not a hand group, content must hold an image URI
                    // string. The image is blurred by 8.0f and tinted with the overlay color at 4%
                    // alpha. RoundedCornerShape(20) rounds its corners by 20 percent of the
                    // shorter side.
                    AppComposables.blurredImage(
                        Uri.parse(content),
                        8.0f,
                        AppColors.overlay.copy(alpha = 0.04f),
                        Modifier.fillMaxSize().clip(RoundedCornerShape(20))
                    )
                }
            }
            else -> {
                // Reading LocalContentColor.current makes this text follow whatever content color
                // the caller provides.
                Text(
                    text = content,
                    style = TextStyle(
                        color = LocalContentColor.current,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}
