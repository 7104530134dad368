package com.google.common.util.concurrent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import veltenix.VeltenixResult

/** veltenixResultImage is ComposeUtils' ComposeUtils.veltenixResultImage under the name AppComposeUtils calls. */
object ComposeViews {
    @JvmStatic
    fun veltenixResultImage(result: VeltenixResult, url: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUtils.veltenixResultImage(result, url, modifier, composer, changed, defaults)
}
