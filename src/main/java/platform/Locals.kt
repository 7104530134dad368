/*
 * Exposes Compose's LocalInspectionMode as a static field for Java.
 */
package platform

import androidx.compose.ui.platform.LocalInspectionMode

object Locals {
    @JvmField val inspectionMode = LocalInspectionMode
}
