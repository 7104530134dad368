/*
 * Two spinners: a bare one centred in all the space it is given, and a sized, coloured one with a
 * caption under it.
 */
package progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import text.DialogText
import uitext.TextResource

/**
 * Fills all the space the parent offers, so the spinner sits in its centre rather than at a
 * corner.
 */
@Composable
fun progressIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A spinner [size] dp wide in [color], with [text] under it. */
@Composable
@JvmName("ProgressIndicator")
fun ProgressIndicator(text: DialogText, modifier: Modifier = Modifier, size: Float = 48f, color: Color = ProgressIndicatorDefaults.circularColor) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(Modifier.size(size.dp), color = color)
        // text must be a TextResource; any other DialogText throws ClassCastException before a
        // string is looked up.
        Text(stringResource((text as TextResource).resId))
    }
}
