/*
 * Row content for a refresh button: an icon from a drawable resource, a 4.dp gap, then a
 * string-resource label at 17.sp. As a RowScope extension, invoke can only be called inside a
 * Row's content lambda, which lays the three children out side by side in that order. The label
 * color comes from LocalContentColor, so it follows whatever color the caller provides.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object RefreshButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Image(
            painter = painterResource(2131230995),
            contentDescription = "refresh icon"
        )
        Spacer(modifier = Modifier.width(4.dp))
        val text = stringResource(2131821057)
        Text(
            text = text,
            style = TextStyle(
                color = LocalContentColor.current,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            )
        )
    }
}
