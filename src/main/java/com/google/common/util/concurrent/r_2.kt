package com.google.common.util.concurrent

import android.content.Context
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cards.CardSlot
import channels.Overflow
import createprofile.NavigatorBinding
import lazylist.ListLayoutInfo
import media.DownloadStatus
import mvi.MviViewModel
import org.json.JSONObject

/** AppComposeUtils under the short names its callers use, in compiled form and in source form. */
object r_2 {
    @JvmStatic
    fun a(imageUri: Uri, blurRadius: Float, overlayColor: Long, modifier: Modifier, composer: Composer, changed: Int) =
        AppComposeUtils.blurredImage(imageUri, blurRadius, overlayColor, modifier, composer, changed)

    @Composable
    @JvmStatic
    fun a(imageUri: Uri, blurRadius: Float, overlayColor: Color, modifier: Modifier) =
        AppComposeUtils.blurredImage(imageUri, blurRadius, overlayColor.value.toLong(), modifier, currentComposer, 0)

    @JvmStatic
    fun A(androidClass: Class<*>, component: Any): Any? = AppComposeUtils.unwrapComponent(androidClass, component)

    @JvmStatic
    fun b(requestedCapacity: Int, defaultsMask: Int, requestedOverflow: Overflow?) =
        AppComposeUtils.createChannel(requestedCapacity, defaultsMask, requestedOverflow)

    @JvmStatic
    fun M(layoutInfo: ListLayoutInfo, key: Int): Float = AppComposeUtils.getItemOffsetByKey(layoutInfo, key)

    @JvmStatic
    fun N(viewModel: MviViewModel, composer: Composer) = AppComposeUtils.rememberActionHandler(viewModel, composer)

    @Composable
    @JvmStatic
    fun N(viewModel: MviViewModel) = AppComposeUtils.rememberActionHandler(viewModel, currentComposer)

    @Composable
    @JvmStatic
    fun n(
        item: CardSlot, uri: Uri, downloadStatus: DownloadStatus, enabled: Boolean, onClick: () -> Unit, onDismiss: () -> Unit,
        modifier: Modifier = Modifier, scale: Float = 1f
    ) = AppComposeUtils.resultCard(item, uri, downloadStatus, enabled, onClick, onDismiss, modifier, scale)

    @JvmStatic
    fun P(context: Context, attributeName: String, attribute: Int): Int =
        AppComposeUtils.resolveThemeAttribute(context, attributeName, attribute)

    @JvmStatic
    fun W(obj: JSONObject): LinkedHashMap<String, Any?> = AppComposeUtils.toMap(obj)

    /** The eyes screen; a placeholder naming it until its feature slice lands. */
    @Composable
    fun e(navigator: NavigatorBinding) {
        Text("eyes_screen")
    }
}
