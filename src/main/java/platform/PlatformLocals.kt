/*
 * Static field holding Compose's LocalInspectionMode, reachable from Java.
 */
package platform

import androidx.compose.ui.platform.LocalInspectionMode

object PlatformLocals {
    @JvmField val inspectionMode = LocalInspectionMode
}
