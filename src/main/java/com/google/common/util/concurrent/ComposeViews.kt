package com.google.common.util.concurrent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import veltenix.VeltenixResult

/** veltenixResultImage is ComposeUtils' q_2.h under the name AppComposeUtils calls. */
object ComposeViews {
    @JvmStatic
    fun veltenixResultImage(result: VeltenixResult, url: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        q_2.h(result, url, modifier, composer, changed, defaults)
}
