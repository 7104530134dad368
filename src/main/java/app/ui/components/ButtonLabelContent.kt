/*
 * Provides two label layouts for buttons whose content is a Row. One is a white semibold text
 * label; the other pairs a share icon with text. Both are declared on RowScope, so they can only
 * be called inside such Row content.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import veltenix.app.R

@Composable
internal fun RowScope.TextButtonLabel() {
    // The colour is fixed to white, so this label ignores the content colour set by the enclosing
    // button.
    Text(
        text = stringResource(R.string.purchase_button_label),
        style = TextStyle(
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.34.sp,
            lineHeight = 20.sp,
        ),
    )
}

@Composable
internal fun RowScope.IconButtonLabel() {
    // Tinting with SrcIn keeps only the icon's shape, drawn in black, whatever colours the
    // drawable has.
    Image(
        painter = painterResource(R.drawable.ic_share_24),
        contentDescription = "icon",
        colorFilter = ColorFilter.tint(Color.Black, BlendMode.SrcIn),
    )
    Spacer(modifier = Modifier.width(4.dp))
    // This text takes LocalContentColor, so unlike the fixed black icon it follows the enclosing
    // button's content colour.
    Text(
        text = stringResource(R.string.share),
        style = TextStyle(
            color = LocalContentColor.current,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
        ),
    )
}
