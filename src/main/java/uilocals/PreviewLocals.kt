/*
 * Exposes Compose's LocalInspectionMode composition local as a static field.
 */
package uilocals

import androidx.compose.ui.platform.LocalInspectionMode

object PreviewLocals {
    @JvmField
    val isPreview = LocalInspectionMode
}
