@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.lambda

import android.support.v4.media.session.b_2
import app.animation.MetaHolder
import app.async.CoroutineLauncher
import app.collection.VectorListView
import app.lambdas.Combiner
import app.geometry.Bounds
import app.gestures.BoundsRequest
import app.gestures.LayoutHost
import app.gestures.Measured
import app.gestures.ScrollSpec
import app.graphics.DrawCanvas
import app.layer.GraphicsLayerRef
import app.lazylist.ItemsScope
import app.lazylist.LazyItemScope
import app.lazylist.ProfileStore
import app.lazylist.ScopeFactory
import app.node.Coordinator
import app.node.LayoutVisitors
import app.node.LookaheadPass
import app.node.MeasureHost
import app.node.NodeLayoutDelegate
import app.node.TreeNode
import app.panel.PanelCollector
import app.panel.PanelCompletion
import app.panel.PanelExpander
import app.panel.PanelPhase
import app.panel.PanelState
import app.platform.ComposeViewBase
import app.platform.DetachListener
import app.platform.PoolingListener
import app.platform.UriOpener
import app.relocation.RequesterNode
import app.scopes.CoroutineScopeHolder
import app.sheet.ScopeState
import app.sheet.Visibility
import app.state.ObservedValue
import app.state.ValueHolder
import app.text.LinkTarget
import app.text.RangeItem
import app.text.UrlTarget
import ui.density.DensityScope
import app.unit.PackedSize

// Several small lambdas merged into one class; kind selects the body that runs.
class DispatchLambda(val captured1: Any?, val captured2: Any?, val captured3: Any?, val kind: Int) : () -> Any? {

    /**
     * Fixes kind 1, so these three arguments always select the bring-into-view body.
     */
    constructor(node: RequesterNode, coordinator: Coordinator, boundsProvider: Function0<*>) : this(node, coordinator, boundsProvider, 1)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val first = (captured1 as ValueHolder).value as Function4<Any?, Any?, Any?, Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val second = (captured2 as ValueHolder).value as Function1<Any?, Any?>
            val third = (captured3 as Function0<*>).invoke() as Number
            CombinerResult(first, second, third.toInt())
        }

        1 -> {
            val rootScope = captured2 as Coordinator
            val localRequester = captured3 as Function0<*>
            val owner = captured1 as RequesterNode
            val boundsRef = owner.requestedBounds(rootScope, localRequester)
            if (boundsRef != null) {
                val content = owner.contentNode
                // A zero viewport size is taken to mean the parents are not placed yet, so it is
                // rejected before any offset is computed.
                if (PackedSize.sizeEquals(content.viewportSize, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flips the sign bits of both packed coordinates, negating the offset
                boundsRef.translate(content.relocationOffset(boundsRef, content.viewportSize) xor -0x7fffffff80000000L)
            } else {
                // With no requested bounds, this kind returns null instead of translated bounds.
                null
            }
        }

        2 -> {
            val root = captured1 as LookaheadPass
            val rootDelegate = root.layoutDelegate
            rootDelegate.childPlaceCounter = 0
            val children = rootDelegate.node.childVector()
            val size = children.size
            if (size > 0) {
                val items = children.content
                var index = 0
                do {
                    // Every child must have a lookahead pass; the !! throws otherwise.
                    val delegate = (items[index] as TreeNode).layoutDelegate.lookaheadPass!!
                    // Int.MAX_VALUE means "not placed in this pass". Any child still holding it
                    // after placeChildren is treated as skipped below.
                    delegate.previousPlaceOrder = delegate.placeOrder
                    delegate.placeOrder = Int.MAX_VALUE
                    if (delegate.usageState == 2) {
                        delegate.usageState = 3
                    }
                    index++
                } while (index < size)
            }
            // beforeLayout and afterLayout wrap the whole placement, so every step in between must
            // stay inside this pair.
            root.forEachChildOwner(LayoutVisitors.beforeLayout)
            val defaultFocusProperties = root.innerCoordinator().lookahead
            val layouts = captured3 as NodeLayoutDelegate
            if (defaultFocusProperties != null) {
                // Children get the parent's placingForAlignment flag for the duration of placement
                // and have it cleared to false afterwards.
                val previous = defaultFocusProperties.placingForAlignment
                val list = layouts.node.childList() as VectorListView
                val count = list.vector.size
                for (i in 0 until count) {
                    (list.get(i) as TreeNode).chain.innerCoordinator.lookaheadState()?.placingForAlignment = previous
                }
            }
            (captured2 as MeasureHost).measureResult().placeChildren()
            if (root.innerCoordinator().lookahead != null) {
                val list = layouts.node.childList() as VectorListView
                val count = list.vector.size
                for (i in 0 until count) {
                    (list.get(i) as TreeNode).chain.innerCoordinator.lookaheadState()?.placingForAlignment = false
                }
            }
            val children2 = root.layoutDelegate.node.childVector()
            val size2 = children2.size
            if (size2 > 0) {
                val items2 = children2.content
                var index2 = 0
                do {
                    val delegate2 = (items2[index2] as TreeNode).layoutDelegate.lookaheadPass!!
                    // Only a child that was placed in the previous pass but not in this one is
                    // marked not placed. A child that was already unplaced keeps its state.
                    if (delegate2.previousPlaceOrder != delegate2.placeOrder && delegate2.placeOrder == Int.MAX_VALUE) {
                        delegate2.markNotPlaced()
                    }
                    index2++
                } while (index2 < size2)
            }
            root.forEachChildOwner(LayoutVisitors.afterLayout)
            Unit
        }

        3 -> {
            (captured1 as Coordinator).drawLayer((captured2 as DrawCanvas), (captured3 as GraphicsLayerRef))
            Unit
        }

        4 -> {
            val node = (captured2 as RangeItem).item as LinkTarget
            val opener = captured3 as UriOpener
            if (node is UrlTarget) {
                // Only URL links are opened. An IllegalArgumentException from the opener is
                // swallowed, so a rejected URL does nothing instead of crashing.
                try {
                    opener.open(node.url)
                } catch (ignored: IllegalArgumentException) {
                }
            }
            Unit
        }

        5 -> {
            val view = captured1 as ComposeViewBase
            view.removeOnAttachStateChangeListener((captured2 as DetachListener))
            val observer = (captured3 as PoolingListener)
            val holder = b_2.A(view)
            holder.listeners.remove(observer)
            Unit
        }

        6 -> {
            val type = Visibility.Hidden
            val metaDisplay = (captured3 as MetaHolder)
            val data = (captured2 as Function1<*, *>)
            ScopeState(type, captured1 as DensityScope, data, metaDisplay)
        }

        7 -> {
            val scope = captured1 as PanelState
            @Suppress("UNCHECKED_CAST")
            if ((scope.swipe.confirmChange as Function1<Any?, Any?>).invoke(PanelPhase.Hidden) as Boolean) {
                val sub = PanelCollector(scope, null)
                val launcher = captured2 as CoroutineScopeHolder
                val innerLauncher = CoroutineLauncher.launch(launcher, null, null, sub, 3)
                innerLauncher.invokeOnCompletion(PanelCompletion(scope, (captured3 as Function0<*>), 0))
            }
            Unit
        }

        8 -> {
            val captured = captured1 as PanelState
            @Suppress("UNCHECKED_CAST")
            if ((captured.swipe.confirmChange as Function1<Any?, Any?>).invoke(PanelPhase.Expanded) as Boolean) {
                (captured3 as PanelState).let { start ->
                    val launcher = PanelExpander(start, null)
                    val coScopeHolder = (captured2 as CoroutineScopeHolder)
                    CoroutineLauncher.launch(coScopeHolder, null, null, launcher, 3)
                }
            }
            // Always returns true, whether or not the expand was confirmed.
            true
        }

        9 -> {
            val host = captured1 as LayoutHost
            val queue = host.requestQueue
            // Resumes requests from the newest end while their bounds are visible, and null bounds
            // count as visible. The first request that is not visible stops the loop, so it and
            // all older requests keep waiting.
            while (queue.requests.isNotEmpty()) {
                val list = queue.requests
                if (list.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val lastIdx = list.size - 1
                val bounds = (list.content[lastIdx] as BoundsRequest).currentBounds.invoke() as Bounds?
                if (bounds != null && !host.isVisible(bounds, host.viewportSize)) {
                    break
                }
                (list.removeAt(list.size - 1) as BoundsRequest).continuation.resumeWith(Result.success(Unit))
            }
            // Focus tracking is switched off once isVisible reports that the focused bounds are
            // visible.
            if (host.trackingFocus) {
                val focused = host.focusedBounds()
                if (focused != null && host.isVisible(focused, host.viewportSize)) {
                    host.trackingFocus = false
                }
            }
            val measured = host.scrollDelta(captured3 as ScrollSpec)
            (captured2 as Measured).value = measured
            Unit
        }

        else -> {
            val interactionFactory = (captured1 as ObservedValue).value as LazyItemScope
            val store = captured2 as ProfileStore
            // nearestRange must hold an IntRange; the cast throws otherwise.
            val lastIndex = store.scrollPosition.nearestRange.value as IntRange
            val wrapper = Combiner(lastIndex, interactionFactory)
            val legacyFactory = captured3 as ScopeFactory
            ItemsScope(store, interactionFactory, legacyFactory, wrapper)
        }
    }
}
