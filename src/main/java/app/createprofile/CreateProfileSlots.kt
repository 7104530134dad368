package app.createprofile

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import uitext.TextResource

val progressColor = Color.White
val progressTrackColor = Color.White.copy(alpha = 0.2f)
val offWhite = Color(0xFFF5F5F5)
val photoBackground = Color(0xFF2B2B2B)

/** A device whose screen is shorter than 700 dp gets the smaller progress ring and label. */
@Composable
fun isCompactDevice(): Boolean = LocalConfiguration.current.screenHeightDp < 700

@Composable
fun TextResource.asString(): String = stringResource(resId)

/** A photo the user picked, with its width-to-height ratio. */
data class UserPhotoData(val uri: Uri, val aspectRatio: Float)

/** The debug panel: loading, or its content. */
sealed interface PanelState

data object PanelLoadingState : PanelState

data class PanelContentState(
    val isEnabled: Boolean,
    val firstValue: String,
    val secondValue: String,
    val isFirstEditorVisible: Boolean,
    val isSecondEditorVisible: Boolean
) : PanelState

interface PanelActions {
    fun onToggleEnabled()
    fun onFirstValueClick()
    fun onFirstValueChange(value: String)
    fun onSecondValueChange(value: String)
    fun onSecondValueClick()
}

object ComposeUtils {
    /** A square photo card of [size], [offset] from the box's start and centred vertically, darkened by [dim]. */
    @Composable
    fun cardAt(scope: BoxWithConstraintsScope, uri: Uri, size: DpSize, offset: Dp, dim: Float) = with(scope) {
        Box(Modifier.align(Alignment.CenterStart).offset(x = offset).size(size).clip(RoundedCornerShape(16.dp))) {
            AsyncImage(model = uri, contentDescription = "photo", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = dim)))
        }
    }
}
