/*
 * Exposes a pager member and a pointer event's pressed buttons, reached under the file-level
 * suppression, as a plain function and a packed Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.purchase

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// The pager and pointer members PurchaseScreenKt reads in packed or function form.
internal fun PagerState.upDownDifference(): Offset = upDownDifference

/**
 * PointerButtons is a value class, and its packedValue holds the pressed buttons as bits of one
 * Int.
 */
internal val PointerEvent.packedButtons: Int get() = buttons.packedValue
