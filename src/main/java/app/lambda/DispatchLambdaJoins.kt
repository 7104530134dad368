/*
 * Exposes Compose layout, bring-into-view, lazy-list and pager internals under plain names.
 * Members that are internal to the library are read directly, which the file-level suppressions
 * allow. Private members go through the privateField and privateMethod helpers, which look the
 * member up and make it accessible again on every call. Names such as relocationOffset-BMxPBkI are
 * the JVM names of members that take inline value classes, so those calls pass and return packed
 * Long values. If a looked-up name is absent at run time, the call throws instead of returning a
 * value.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.lambda

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.SheetState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.IntSize
import androidx.customview.poolingcontainer.PoolingContainerListener
import app.collection.VectorListView
import java.lang.reflect.Field
import java.lang.reflect.Method

// The library members that DispatchLambda reaches under other names. Private ones are reached by reflection.

internal fun Class<*>.privateField(name: String): Field = getDeclaredField(name).apply { isAccessible = true }

/**
 * Looks only at the runtime class, because getDeclaredField ignores inherited fields, so a field
 * declared in a superclass is not found this way.
 */
internal fun Any.privateField(name: String): Field = javaClass.privateField(name)

/**
 * Takes the first declared method with that name whatever its parameters are, so overloads are
 * chosen by declaration order. A name that is absent throws NoSuchElementException.
 */
internal fun Class<*>.privateMethod(name: String): Method = declaredMethods.first { it.name == name }.apply { isAccessible = true }

/** PagerLayoutIntervalContent(content, key, pageCount); that class is private to its file, so it is made by reflection. */
fun CombinerResult(content: Function4<Any?, Any?, Any?, Any?, Any?>, key: Function1<Any?, Any?>, pageCount: Int) =
    Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent").declaredConstructors.single()
        .apply { isAccessible = true }
        .newInstance(content, key, pageCount) as LazyLayoutIntervalContent<*>

/**
 * The invoke call passes null as its receiver and this as its first argument, so the method it
 * finds must be static and take the node first.
 */
fun BringIntoViewResponderNode.requestedBounds(coordinates: LayoutCoordinates, bounds: Function0<*>): Rect? =
    BringIntoViewResponderNode::class.java.privateMethod("bringChildIntoView\$localRect").invoke(null, this, coordinates, bounds) as Rect?

val BringIntoViewResponderNode.contentNode: ContentInViewNode get() = responder as ContentInViewNode

/**
 * IntSize goes in as its packed Long, and the offset comes back packed as a Long; translate below
 * unpacks such a value.
 */
fun ContentInViewNode.relocationOffset(bounds: Rect, size: IntSize): Long =
    ContentInViewNode::class.java.privateMethod("relocationOffset-BMxPBkI").invoke(this, bounds, size.packedValue) as Long

/**
 * Unpacks the Long into an Offset and shifts the rect by it, for example by the value that
 * relocationOffset returns.
 */
fun Rect.translate(packedOffset: Long): Rect = translate(Offset(packedOffset))

val LayoutNodeLayoutDelegate.LookaheadPassDelegate.layoutDelegate: LayoutNodeLayoutDelegate get() = innerCoordinator.layoutNode.layoutDelegate

var LayoutNodeLayoutDelegate.childPlaceCounter: Int
    get() = privateField("nextChildLookaheadPlaceOrder").getInt(this)
    set(value) = privateField("nextChildLookaheadPlaceOrder").setInt(this, value)

/**
 * Returns the same node as the layoutNode property in SwitchLambdaJoins.
 */
val LayoutNodeLayoutDelegate.node: LayoutNode get() = outerCoordinator.layoutNode

/** The vector the list shows, read here through the list itself. */
val VectorListView.vector: List<*> get() = this

var LayoutNodeLayoutDelegate.LookaheadPassDelegate.previousPlaceOrder: Int
    get() = privateField("previousPlaceOrder").getInt(this)
    set(value) = privateField("previousPlaceOrder").setInt(this, value)

/** measuredByParent as its ordinal plus one: 1 in the measure block, 2 in the layout block, 3 not used. */
var LayoutNodeLayoutDelegate.LookaheadPassDelegate.usageState: Int
    get() = measuredByParent.ordinal + 1
    set(value) {
        // Maps back by ordinal: 1 gives entries[0], 2 gives entries[1] and 3 gives entries[2]. A
        // value of 0, or one above the entry count, throws IndexOutOfBoundsException.
        measuredByParent = LayoutNode.UsageByParent.entries[value - 1]
    }

fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.markNotPlaced() {
    LayoutNodeLayoutDelegate.LookaheadPassDelegate::class.java.privateMethod("markSubtreeAsNotPlaced").invoke(this)
}

fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.forEachChildOwner(block: (androidx.compose.ui.node.AlignmentLinesOwner) -> Unit) = forEachChildAlignmentLinesOwner(block)

/** LookaheadPassDelegate.innerCoordinator in the call form the code uses. */
fun Any.innerCoordinator(): NodeCoordinator = (this as LayoutNodeLayoutDelegate.LookaheadPassDelegate).innerCoordinator

/**
 * lookahead and lookaheadState() both return lookaheadDelegate, which can be null.
 */
val NodeCoordinator.lookahead: LookaheadDelegate? get() = lookaheadDelegate

fun NodeCoordinator.lookaheadState(): LookaheadDelegate? = lookaheadDelegate

var LookaheadDelegate.placingForAlignment: Boolean
    get() = isPlacingForAlignment
    set(value) {
        isPlacingForAlignment = value
    }

fun LookaheadDelegate.measureResult() = measureResult

/**
 * The receiver must be a NodeCoordinator, because the private method is invoked on it; layer may
 * be null.
 */
fun LayoutCoordinates.drawLayer(canvas: androidx.compose.ui.graphics.Canvas, layer: androidx.compose.ui.graphics.layer.GraphicsLayer?) {
    NodeCoordinator::class.java.privateMethod("drawContainedDrawModifiers").invoke(this, canvas, layer)
}

/** The listeners of a view's pooling-container holder (see ScreenHelpers.getPoolingContainerListenerHolder). */
@Suppress("UNCHECKED_CAST")
val Any.listeners: ArrayList<PoolingContainerListener> get() = privateField("listeners").get(this) as ArrayList<PoolingContainerListener>

/**
 * Reads the private request queue, whose pending requests are read through requests below.
 */
val ContentInViewNode.requestQueue: BringIntoViewRequestPriorityQueue
    get() = privateField("bringIntoViewRequests").get(this) as BringIntoViewRequestPriorityQueue

/**
 * Field.get returns the queue's own vector, not a copy, so changes made through it change the
 * queue.
 */
@Suppress("UNCHECKED_CAST")
val BringIntoViewRequestPriorityQueue.requests: MutableVector<ContentInViewNode.Request>
    get() = privateField("requests").get(this) as MutableVector<ContentInViewNode.Request>

/**
 * As with relocationOffset, the IntSize goes in packed and the check runs in the private method.
 */
fun ContentInViewNode.isVisible(bounds: Rect, size: IntSize): Boolean =
    ContentInViewNode::class.java.privateMethod("isMaxVisible-O0kMr_c").invoke(this, bounds, size.packedValue) as Boolean

var ContentInViewNode.trackingFocus: Boolean
    get() = privateField("trackingFocusedChild").getBoolean(this)
    set(value) = privateField("trackingFocusedChild").setBoolean(this, value)

fun ContentInViewNode.focusedBounds(): Rect? = ContentInViewNode::class.java.privateMethod("getFocusedChildBounds").invoke(this) as Rect?

fun ContentInViewNode.scrollDelta(spec: BringIntoViewSpec): Float =
    ContentInViewNode::class.java.privateMethod("calculateScrollDelta").invoke(this, spec) as Float

/**
 * Shares its name with PagerState.scrollPosition in SwitchLambdaJoins, and the receiver type
 * decides which one is called.
 */
val LazyListState.scrollPosition: LazyListScrollPosition
    get() = privateField("scrollPosition").get(this) as LazyListScrollPosition

