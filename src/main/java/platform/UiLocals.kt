/*
 * Static field holding Compose's LocalDensity, reachable from Java.
 */
package platform

import androidx.compose.ui.platform.LocalDensity

object UiLocals {
    @JvmField val localDensity = LocalDensity
}
