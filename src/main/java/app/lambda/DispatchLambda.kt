/*
 * Holds up to three captured values and, when invoked, casts them to the types that the branch
 * chosen by kind expects, then runs that branch's Compose work. The branches build result or state
 * objects, bring bounds into view, run a lookahead placement pass, draw a layer, open a link,
 * detach listeners, drive bottom sheet transitions, or drain bring-into-view requests. No branch
 * shares state with another, and each call reads the captures again. The captures are not checked
 * before the casts, so a value of the wrong type for the chosen kind throws ClassCastException
 * only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.lambda

import helpers.ScreenHelpers
import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.customview.poolingcontainer.PoolingContainerListener
import app.async.CoroutineLauncher
import app.collection.VectorListView
import app.lazylist.ItemsScope
import app.node.LayoutVisitors
import app.panel.PanelCollector
import app.panel.PanelCompletion
import app.panel.PanelExpander
import app.sheet.ScopeState
import kotlinx.coroutines.CoroutineScope
import ui.density.DensityScope
import app.unit.PackedSize

// Several small lambdas merged into one class; kind selects the body that runs.
class DispatchLambda(val captured1: Any?, val captured2: Any?, val captured3: Any?, val kind: Int) : () -> Any? {

    /**
     * Fixes kind to 1, so captured1 is the responder node, captured2 the coordinates and captured3
     * the bounds provider, which matches the casts in branch 1.
     */
    constructor(node: BringIntoViewResponderNode, coordinator: LayoutCoordinates, boundsProvider: Function0<*>) : this(node, coordinator, boundsProvider, 1)

    /**
     * Any kind outside 0 to 9, negative values included, runs the final branch. Most side-effect
     * branches return Unit, kind 8 returns true, and kind 1 returns a Rect or null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val first = (captured1 as State<*>).value as Function4<Any?, Any?, Any?, Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val second = (captured2 as State<*>).value as Function1<Any?, Any?>
            // The provider's result is narrowed with toInt, so a Double of 2.7 becomes 2.
            val third = (captured3 as Function0<*>).invoke() as Number
            CombinerResult(first, second, third.toInt())
        }

        1 -> {
            val rootScope = captured2 as LayoutCoordinates
            val localRequester = captured3 as Function0<*>
            val owner = captured1 as BringIntoViewResponderNode
            // A null result from requestedBounds means there is nothing to bring into view, so the
            // branch returns null instead of a Rect.
            val boundsRef = owner.requestedBounds(rootScope, localRequester)
            if (boundsRef != null) {
                val content = owner.contentNode
                // A zero packed viewport size means the content node has not been placed yet, so
                // the relocation offset cannot be computed and the call fails.
                if (PackedSize.sizeEquals(content.viewportSize, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flips the sign bits of both packed coordinates, negating the offset
                boundsRef.translate(content.relocationOffset(boundsRef, content.viewportSize) xor -0x7fffffff80000000L)
            } else {
                null
            }
        }

        2 -> {
            val root = captured1 as LayoutNodeLayoutDelegate.LookaheadPassDelegate
            val rootDelegate = root.layoutDelegate
            // Resets the counter so that placement order is assigned afresh during this pass.
            rootDelegate.childPlaceCounter = 0
            val children = rootDelegate.node._children
            val size = children.size
            if (size > 0) {
                val items = children.content
                var index = 0
                // Before placement, each child's current order is saved and replaced by
                // Int.MAX_VALUE, which marks it as not yet placed in this pass, and a child in
                // usage state 2 is moved to 3. Every child must have a lookahead pass delegate, or
                // the !! throws.
                do {
                    val delegate = (items[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    delegate.previousPlaceOrder = delegate.placeOrder
                    delegate.placeOrder = Int.MAX_VALUE
                    if (delegate.usageState == 2) {
                        delegate.usageState = 3
                    }
                    index++
                } while (index < size)
            }
            root.forEachChildOwner(LayoutVisitors.beforeLayout)
            val defaultFocusProperties = root.innerCoordinator().lookahead
            val layouts = captured3 as LayoutNodeLayoutDelegate
            // When the inner coordinator has a lookahead delegate, its placingForAlignment flag is
            // copied to each child's lookahead state before placeChildren runs. After placement
            // the flag is cleared to false, so children carry it only while their placement runs.
            if (defaultFocusProperties != null) {
                val previous = defaultFocusProperties.placingForAlignment
                val list = layouts.node.children as VectorListView
                val count = list.vector.size
                for (i in 0 until count) {
                    (list.get(i) as LayoutNode).nodes.innerCoordinator.lookaheadState()?.placingForAlignment = previous
                }
            }
            (captured2 as LookaheadDelegate).measureResult().placeChildren()
            if (root.innerCoordinator().lookahead != null) {
                val list = layouts.node.children as VectorListView
                val count = list.vector.size
                for (i in 0 until count) {
                    (list.get(i) as LayoutNode).nodes.innerCoordinator.lookaheadState()?.placingForAlignment = false
                }
            }
            val children2 = root.layoutDelegate.node._children
            val size2 = children2.size
            if (size2 > 0) {
                val items2 = children2.content
                var index2 = 0
                do {
                    val delegate2 = (items2[index2] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    // A child whose order changed but is still Int.MAX_VALUE was not placed in
                    // this pass. For example, previous order 2 with current order MAX_VALUE
                    // triggers markNotPlaced. A child that was already unplaced in the last pass,
                    // with both values MAX_VALUE, is left alone.
                    if (delegate2.previousPlaceOrder != delegate2.placeOrder && delegate2.placeOrder == Int.MAX_VALUE) {
                        delegate2.markNotPlaced()
                    }
                    index2++
                } while (index2 < size2)
            }
            // Runs only after unplaced children have been marked, so the after-layout visitor sees
            // this pass's final placement state.
            root.forEachChildOwner(LayoutVisitors.afterLayout)
            Unit
        }

        // Draws the graphics layer onto the canvas through the coordinates' drawLayer, then
        // returns Unit.
        3 -> {
            (captured1 as LayoutCoordinates).drawLayer((captured2 as Canvas), (captured3 as GraphicsLayer))
            Unit
        }

        4 -> {
            val node = (captured2 as AnnotatedString.Range<*>).item as LinkAnnotation
            val opener = captured3 as UriHandler
            // Only URL annotations are opened, and other link kinds do nothing. An
            // IllegalArgumentException from the handler is swallowed, so a URI it rejects does not
            // propagate out of invoke.
            if (node is LinkAnnotation.Url) {
                try {
                    opener.openUri(node.url)
                } catch (ignored: IllegalArgumentException) {
                }
            }
            Unit
        }

        5 -> {
            val view = captured1 as AbstractComposeView
            // Removes both listeners: the attach-state listener from the view, and the pooling
            // listener from the view's pooling container holder.
            view.removeOnAttachStateChangeListener((captured2 as View.OnAttachStateChangeListener))
            val observer = (captured3 as PoolingContainerListener)
            val holder = ScreenHelpers.getPoolingContainerListenerHolder(view)
            holder.listeners.remove(observer)
            Unit
        }

        6 -> {
            // The new state always starts Hidden. captured2 is passed through as the function
            // argument and captured3 as the animation spec.
            val type = ModalBottomSheetValue.Hidden
            val metaDisplay = (captured3 as AnimationSpec<Float>)
            val data = (captured2 as Function1<*, *>)
            ScopeState(type, captured1 as DensityScope, data, metaDisplay)
        }

        7 -> {
            val scope = captured1 as SheetState
            @Suppress("UNCHECKED_CAST")
            if ((scope.anchoredDraggableState.confirmValueChange as Function1<Any?, Any?>).invoke(SheetValue.Hidden) as Boolean) {
                val sub = PanelCollector(scope, null)
                val launcher = captured2 as CoroutineScope
                val innerLauncher = CoroutineLauncher.launch(launcher, null, null, sub, 3)
                innerLauncher.invokeOnCompletion(PanelCompletion(scope, (captured3 as Function0<*>), 0))
            }
            Unit
        }

        8 -> {
            val captured = captured1 as SheetState
            @Suppress("UNCHECKED_CAST")
            if ((captured.anchoredDraggableState.confirmValueChange as Function1<Any?, Any?>).invoke(SheetValue.Expanded) as Boolean) {
                (captured3 as SheetState).let { start ->
                    val launcher = PanelExpander(start, null)
                    val coScopeHolder = (captured2 as CoroutineScope)
                    CoroutineLauncher.launch(coScopeHolder, null, null, launcher, 3)
                }
            }
            // Returns true whether or not confirmValueChange accepted Expanded. The check reads
            // the sheet in captured1, while the expansion runs on the SheetState in captured3.
            true
        }

        9 -> {
            val host = captured1 as ContentInViewNode
            val queue = host.requestQueue
            // Requests are taken from the end of the queue. Each one whose bounds are null or
            // visible in the viewport is removed and resumed. The loop stops at the first request
            // whose bounds are not visible, leaving it and every earlier request queued.
            while (queue.requests.isNotEmpty()) {
                val list = queue.requests
                if (list.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val lastIdx = list.size - 1
                val bounds = (list.content[lastIdx] as ContentInViewNode.Request).currentBounds.invoke() as Rect?
                if (bounds != null && !host.isVisible(bounds, host.viewportSize)) {
                    break
                }
                (list.removeAt(list.size - 1) as ContentInViewNode.Request).continuation.resumeWith(Result.success(Unit))
            }
            // Focus tracking stops once the focused bounds are visible in the viewport; with no
            // focused bounds the flag stays set.
            if (host.trackingFocus) {
                val focused = host.focusedBounds()
                if (focused != null && host.isVisible(focused, host.viewportSize)) {
                    host.trackingFocus = false
                }
            }
            // The value from scrollDelta with the captured spec becomes the animation state's new
            // value.
            val measured = host.scrollDelta(captured3 as BringIntoViewSpec)
            (captured2 as UpdatableAnimationState).value = measured
            Unit
        }

        else -> {
            // Reached for any kind not matched above. The current interval content and the list
            // state's nearest range build a key-to-index map, and both go into a new ItemsScope
            // together with the item scope from captured3.
            val interactionFactory = (captured1 as State<*>).value as LazyListIntervalContent
            val store = captured2 as LazyListState
            val lastIndex = store.scrollPosition.nearestRangeState.value as IntRange
            val wrapper = NearestRangeKeyIndexMap(lastIndex, interactionFactory)
            val legacyFactory = captured3 as LazyItemScopeImpl
            ItemsScope(store, interactionFactory, legacyFactory, wrapper)
        }
    }
}
