package com.google.common.util.concurrent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import veltenix.VeltenixResult

/** veltenixResultImage is ComposeUtils' q_2.h, looked up by name while ComposeUtils is not compiled yet. */
object ComposeViews {
    @JvmStatic
    fun veltenixResultImage(result: VeltenixResult, url: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        Class.forName("com.google.common.util.concurrent.q_2").methods
            .first { it.name == "h" && it.parameterCount == 6 }
            .invoke(null, result, url, modifier, composer, changed, defaults)
    }
}
