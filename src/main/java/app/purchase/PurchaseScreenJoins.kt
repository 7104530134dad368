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

// The pager and pointer members PurchaseScreenKt names by their compiled names.
internal fun PagerState.k(): PagerLayoutInfo = layoutInfo
internal fun PagerState.o(): Offset = upDownDifference
internal val PagerLayoutInfo.e: Orientation get() = orientation

internal suspend fun AwaitPointerEventScope.b(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
internal val PointerEvent.c: Int get() = buttons.packedValue
internal val PointerEvent.a: List<PointerInputChange> get() = changes
internal fun PointerInputChange.b(): Boolean = isConsumed
internal val PointerInputChange.h: Boolean get() = previousPressed
internal val PointerInputChange.d: Boolean get() = pressed
