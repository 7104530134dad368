/*
 * Plain-named wrappers over material3 Text, HorizontalDivider, ButtonDefaults.buttonColors,
 * CircularProgressIndicator, Snackbar and Tab, each passing its arguments on by position. The Java
 * classes here call them by JvmName with a trailing composer, changed flags and defaults mask. A
 * mask bit set at a parameter's position, counted from 0, makes the shim use the default in its
 * own parameter list, as Kotlin does for an omitted argument.
 */
@file:JvmName("MaterialShims")

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/*
 * material3 composables whose own JVM names are mangled (Color, Dp, TextUnit parameters), under plain
 * names and with the same parameters and defaults, so that the Java adapters can call them in compiled form.
 */

@Composable
@JvmName("text")
fun textShim(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) {
    // All seventeen parameters go to Text in its own order. When only text is given, style is
    // LocalTextStyle.current, read where the shim is composed, so an enclosing ProvideTextStyle
    // applies.
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )
}

/**
 * Positions are modifier 0, thickness 1 and color 2. Buttons.divider passes its caller's mask on
 * unchanged, so defaults 0b110 gives DividerDefaults.Thickness and DividerDefaults.color, with
 * only the modifier supplied.
 */
@Composable
@JvmName("horizontalDivider")
fun horizontalDividerShim(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) {
    HorizontalDivider(modifier, thickness, color)
}

/**
 * ButtonColorDefaults calls this with changed 0 and its caller's mask. A set bit leaves that
 * colour (container, content, disabled container, disabled content, in that order) as
 * Color.Unspecified when it reaches buttonColors.
 */
@Composable
@JvmName("buttonColors")
fun buttonColorsShim(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Calls the overload without a progress value, so the indicator animates indeterminately.
 * ProgressIndicators passes strokeCap as the int held by the StrokeCap value class.
 */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicatorShim(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) {
    CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}

/**
 * content has no default and stays required. SnackbarHostImpl fixes actionOnNewLine (position 3)
 * at false.
 */
@Composable
@JvmName("snackbar")
fun snackbarShim(
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    dismissAction: (@Composable () -> Unit)? = null,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Color = SnackbarDefaults.color,
    contentColor: Color = SnackbarDefaults.contentColor,
    actionContentColor: Color = SnackbarDefaults.actionContentColor,
    dismissActionContentColor: Color = SnackbarDefaults.dismissActionContentColor,
    content: @Composable () -> Unit
) {
    Snackbar(
        modifier, action, dismissAction, actionOnNewLine, shape, containerColor, contentColor, actionContentColor,
        dismissActionContentColor, content
    )
}

/**
 * Positions run from selected 0 to interactionSource 8. Tabs sets bits 6, 7 and 8, so
 * selectedContentColor becomes LocalContentColor.current and unselectedContentColor, which
 * defaults to it, matches it: selected and unselected tabs share one colour.
 */
@Composable
@JvmName("tab")
fun tabShim(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    interactionSource: MutableInteractionSource? = null
) {
    Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource)
}
