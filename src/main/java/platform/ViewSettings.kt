package platform

import androidx.compose.ui.platform.ViewConfiguration

typealias ViewSettings = ViewConfiguration

fun ViewConfiguration.touchSlop(): Float = touchSlop
