/*
 * Reads a Compose ViewConfiguration's touch slop through a function.
 */
package platform

import androidx.compose.ui.platform.ViewConfiguration

fun ViewConfiguration.touchSlop(): Float = touchSlop
