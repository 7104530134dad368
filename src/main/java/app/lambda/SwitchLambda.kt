/*
 * Packs many zero-argument callbacks for Compose layout, text, selection, accessibility,
 * navigation, WorkManager, window layout, DataStore and Play app-update code into one Function0,
 * with invoke() branching on a stored case index. Each instance holds a case index and two untyped
 * operands fixed at construction. invoke() casts those operands to the types its chosen case
 * expects, so a mismatch shows up as a ClassCastException only when the callback runs. Some cases
 * compute and return a value, such as an item provider, a rect, an annotated string, an offset, a
 * file or a Boolean. The rest act on the objects they were given and return Unit. The instance's
 * own fields are never changed after construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.lambda

import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.PlaceableResult
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.core.util.Consumer
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.adapter.WindowBackend
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.controllers.BaseConstraintController
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.io.File
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope

// Several lambdas share this class; caseIndex selects the body that invoke() runs.
class SwitchLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Picks the branch that invoke() runs. Indexes 0 through 27 have their own bodies, and every
     * other value falls to the final dialog back-stack pop.
     */
    val caseIndex: Int
    /**
     * The two operands are read only by invoke(), and each case casts them to its own expected
     * types. Nothing is checked when they are stored.
     */
    val firstArg: Any?
    val secondArg: Any?

    constructor(caseIndex: Int, firstArg: Any?, secondArg: Any?) : super(0) {
        // Stores the three values unchanged, so a wrong index or operand type only fails later,
        // inside invoke().
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes the index at 27, so invoking marks item's transition complete on target. For example,
     * SwitchLambda(state, entry, true)() calls state.markTransitionComplete(entry).
     */
    constructor(target: NavigatorState, item: NavBackStackEntry, flag: Boolean) : super(0) {
        this.caseIndex = 27
        this.firstArg = target
        this.secondArg = item
    }

    /**
     * Every branch returns directly, so each shared local below is read only by the cases that set
     * it. packedOffset is used by cases 11 and 12, text by case 12, result by cases 1 and 12, and
     * index by case 5.
     */
    override fun invoke(): Any? {
        // packed offset whose two float halves are both NaN
        var packedOffset = 9205357640488583168L
        var text: AnnotatedString? = null
        var result: Any? = null
        var index = 0
        when (caseIndex) {
            0 -> {
                // Reads the current interval content and the pager's nearest range, and builds a
                // key-to-index map for that range. A new item provider is created from all three
                // on every call.
                val value = (firstArg as State<*>).getValue() as PagerLayoutIntervalContent
                val owner = secondArg as PagerState
                val rangeState = lazylayout.nearestRangeKeyIndexMap((owner.scrollPosition.nearestRangeState as LazyLayoutNearestRangeState).getValue() as IntRange, value)
                return PagerLazyLayoutItemProvider(owner, value, rangeState)
            }
            1 -> {
                // Explicit bounds are returned as given. Otherwise the node's size is turned into
                // a rect anchored at the packed zero offset, so a size of 100 by 50 gives a rect
                // from (0,0) to (100,50).
                val bounds = firstArg as androidx.compose.ui.geometry.Rect?
                if (bounds != null) {
                    result = bounds
                } else {
                    var node: NodeCoordinator? = secondArg as NodeCoordinator
                    // A node whose tail is not attached counts as absent, giving a null result.
                    if (!node!!.tail.isAttached) node = null
                    if (node != null) {
                        result = geometry.Rects.rect(0L, geometry.IntSizes.toSize(node.size))
                    }
                }
                return result
            }
            2 -> {
                // Placement prefers the scope of the coordinator that wraps the outer coordinator.
                val delegate = firstArg as LayoutNodeLayoutDelegate
                val outer = delegate.outerCoordinator.wrappedBy
                var scope: Placeable.PlacementScope? = outer?.placementScope
                // When the outer node has no scope, the one from LayoutNodes.requireOwner(delegate.layoutNode) is used.
                if (scope == null) {
                    scope = (node.LayoutNodes.requireOwner(delegate.layoutNode) as AndroidComposeView).getPlacementScope()
                }
                val placement = secondArg as LayoutNodeLayoutDelegate.MeasurePassDelegate
                val layerBlock = placement.placeOuterCoordinatorLayerBlock
                // The two branches differ only in whether the stored layer block is passed to
                // placeAt. Both call handleMotionFrameOfReferencePlacement before placing, and
                // both add apparentToRealOffset to the stored position, so position (10,20) with
                // an offset of (2,0) places at (12,20).
                if (layerBlock == null) {
                    val placeable = delegate.outerCoordinator
                    val position = placement.placeOuterCoordinatorPosition
                    val zIndex = placement.placeOuterCoordinatorZIndex
                    scope.handleMotionFrameOfReferencePlacement(placeable)
                    placeable.placeAt(geometry.IntOffsets.plus(position, placeable.apparentToRealOffset), zIndex, null)
                } else {
                    val placeable = delegate.outerCoordinator
                    val position = placement.placeOuterCoordinatorPosition
                    val zIndex = placement.placeOuterCoordinatorZIndex
                    scope.handleMotionFrameOfReferencePlacement(placeable)
                    placeable.placeAt(geometry.IntOffsets.plus(position, placeable.apparentToRealOffset), zIndex, layerBlock)
                }
                return Unit
            }
            3 -> {
                // The rulers block is optional, and nothing runs when it is null. Otherwise it is
                // invoked with a ruler scope built from the second operand.
                val function = (firstArg as PlaceableResult).result.rulers
                if (function != null) {
                    val node = secondArg as LookaheadCapablePlaceable
                    function.invoke(layoutcore.rulerScope(node))
                }
                return Unit
            }
            4 -> {
                val newValue = firstArg as TextFieldValue
                val state = secondArg as MutableState<Any?>
                // The new value is written only when its packed selection or its composition
                // differs from the stored value. A value that matches on both is not written, even
                // if its text differs.
                val selection = (state.getValue() as TextFieldValue).packedSelection
                if (!ranges.PackedTextRanges.areEqual(newValue.packedSelection, selection)) {
                    state.setValue(newValue)
                } else {
                    val composition = (state.getValue() as TextFieldValue).composition
                    if (newValue.composition != composition) {
                        state.setValue(newValue)
                    }
                }
                return Unit
            }
            5 -> {
                val cache = firstArg as TextLinkScope?
                var resolved: AnnotatedString?
                if (cache != null) {
                    // With no annotators, the cached text is reused as it is, and a null there
                    // leads to the fallback below. Otherwise the text is rebuilt from initialText,
                    // applying each annotator in list order to one shared builder, so later
                    // annotators see the annotations added before them.
                    val transforms = cache.annotators
                    if (transforms.isEmpty()) {
                        resolved = cache.text
                    } else {
                        val builder = AnnotatedString.Builder()
                        builder.append(cache.initialText)
                        val scope = TextAnnotatorScope(builder)
                        val size = transforms.size
                        while (index < size) {
                            (transforms[index] as Function1<Any?, Any?>).invoke(scope)
                            index++
                        }
                        resolved = builder.toAnnotatedString()
                    }
                    // The resolved text is cached back into the link scope before it is returned,
                    // so the next call with empty annotators reuses it.
                    cache.text = resolved
                    if (resolved != null) {
                        return resolved
                    }
                }
                // Fallback used when there is no link scope or when the cached text was null.
                resolved = secondArg as AnnotatedString?
                return resolved
            }
            6 -> {
                val state = firstArg as LegacyTextFieldState
                // The options' action value is converted before being handed to the state's
                // IME-action callback. The case returns true whatever that callback does.
                val action = (secondArg as ImeOptions).imeActionValue
                val imeAction = textinput.imeAction(action)
                state.onImeActionPerformed.invoke(imeAction)
                return true
            }
            7 -> {
                val state = firstArg as LegacyTextFieldState
                // Without focus, the field requests focus. With focus, it shows the keyboard if a
                // controller exists. Either way the result is true.
                if (!state.hasFocus) {
                    (secondArg as FocusRequester).requestFocus()
                } else {
                    val controller = state.keyboardController
                    if (controller != null) {
                        (controller as SoftwareKeyboardController).show()
                    }
                }
                return true
            }
            // Returns the Boolean from the static dispatchKeyEventSuper helper for this view and
            // key event.
            8 -> return AndroidComposeView.dispatchKeyEventSuper(firstArg as AndroidComposeView, secondArg as KeyEvent)
            9 -> {
                val composeView = firstArg as AndroidComposeView
                val group: ViewGroup = composeView.`getAndroidViewsHandler$ui_release`()
                val holder = secondArg as ViewFactoryHolder<*>
                // The holder view is detached first, and then both lookup maps are cleared. The
                // holder-to-node removal returns the layout node, which is the key for the reverse
                // map, so it must run first. If the holder had no entry, null is passed to the
                // second removal.
                group.removeViewInLayout(holder)
                val layoutNodeToHolder: HashMap<LayoutNode, AndroidViewHolder> =
                    composeView.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                val androidViewsHandler = composeView.`getAndroidViewsHandler$ui_release`()
                val holderToLayoutNode = androidViewsHandler.getHolderToLayoutNode()
                val removedNode = holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(removedNode)
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which returns the detached holder to
                // the default accessibility importance.
                holder.setImportantForAccessibility(0)
                return Unit
            }
            10 -> {
                val observation = firstArg as ScrollObservationScope
                val horizontal = observation.horizontalScrollAxisRange
                val vertical = observation.verticalScrollAxisRange
                val oldX = observation.oldXValue
                val oldY = observation.oldYValue
                // Each delta is the axis's current value minus the last recorded value, so old 100
                // and current 130 gives 30. A missing axis or a missing prior value counts as 0,
                // so the first observation never enters the update block.
                val deltaX = if (horizontal != null && oldX != null)
                    ((horizontal.value as Function0<*>).invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY = if (vertical != null && oldY != null)
                    ((vertical.value as Function0<*>).invoke() as Number).toFloat() - oldY else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val nodeId = observation.semanticsNodeId
                    val delegate = secondArg as AndroidComposeViewAccessibilityDelegateCompat
                    val virtualId = delegate.semanticsNodeIdToAccessibilityVirtualNodeId(nodeId)
                    val focusedNode = delegate.getCurrentSemanticsNodes().get(delegate.accessibilityFocusedVirtualViewId) as SemanticsNodeWithAdjustedBounds?
                    if (focusedNode != null) {
                        // Resets the screen bounds of the currently focused node info to match the
                        // focused node's current bounds. An IllegalStateException thrown during
                        // this is swallowed, and the scroll handling continues.
                        try {
                            val nodeInfo = delegate.currentlyFocusedANI
                            if (nodeInfo != null) {
                                val rect: Rect = delegate.boundsInScreen(focusedNode)
                                nodeInfo.unwrapped.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    // After invalidating the view, pending scroll events are stored under the
                    // scrolled node's virtual id and its subtree is notified. Nothing is queued if
                    // the node, its semantics node or its layout node is missing.
                    delegate.view.invalidate()
                    val scrolledNode = delegate.getCurrentSemanticsNodes().get(virtualId) as SemanticsNodeWithAdjustedBounds?
                    if (scrolledNode != null) {
                        val semanticsNode: SemanticsNode? = scrolledNode.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode: LayoutNode? = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.pendingHorizontalScrollEvents.set(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.pendingVerticalScrollEvents.set(virtualId, vertical)
                                }
                                delegate.notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode)
                            }
                        }
                    }
                }
                // The baselines are refreshed on every call, whether or not anything moved, so the
                // next delta is measured from the current values.
                if (horizontal != null) {
                    observation.oldXValue = (horizontal.value as Function0<*>).invoke() as Float?
                }
                if (vertical != null) {
                    observation.oldYValue = (vertical.value as Function0<*>).invoke() as Float?
                }
                return Unit
            }
            11 -> {
                // containerSize is the packed IntSize held in the state and is passed unchanged to
                // the magnifier-center calculation.
                val containerSize = ((secondArg as MutableState<Any?>).getValue() as IntSize).packedValue
                val manager = firstArg as SelectionManager
                val selection = manager.selection
                if (selection != null) {
                    val handle = manager.draggingHandle
                    // The handle's ordinal is mapped through handleCases. No dragging handle gives
                    // -1, which leaves packedOffset at its initial value, so the returned Offset
                    // is that unspecified one. Mapping 3 throws an IllegalStateException, and any
                    // mapping outside 1 to 3 throws NoWhenBranchMatchedException.
                    val mapped = if (handle == null) -1 else foundationtext.SelectionHandleMapping.handleCases[handle.ordinal]
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                if (mapped != 3) throw NoWhenBranchMatchedException()
                                throw IllegalStateException("SelectionContainer does not support cursor")
                            }
                            // Mapping 1 measures from selection.start and mapping 2 from selection.end.
                            packedOffset = foundationtext.SelectionMagnifier.getMagnifierCenter(manager, containerSize, (selection as Selection).end)
                        } else {
                            packedOffset = foundationtext.SelectionMagnifier.getMagnifierCenter(manager, containerSize, (selection as Selection).start)
                        }
                    }
                }
                // With no selection or no dragging handle, this wraps the initial packed value
                // unchanged.
                return Offset(packedOffset)
            }
            12 -> {
                val containerSize = ((secondArg as MutableState<Any?>).getValue() as IntSize).packedValue
                val manager = firstArg as TextFieldSelectionManager
                // An offset is produced only with a drag position, non-empty text, a dragging
                // handle, and a layout result. If any of these is missing, the initial unspecified
                // offset is returned.
                val dragPosition = manager.currentDragPosition
                if (dragPosition != null) {
                    val fieldState = manager.state
                    if (fieldState != null) {
                        text = fieldState.textDelegate.text
                        result = text
                    }
                    // result is set only together with text, so the length check runs only when
                    // text exists.
                    if (result != null && text!!.text.length != 0) {
                        val handle = manager.draggingHandleState.getValue() as Handle?
                        val mapped = if (handle == null) -1 else foundationtext.TextFieldHandleMapping.handleCases[handle.ordinal]
                        if (mapped != -1) {
                            val rawOffset: Long
                            // Mappings 1 and 2 take the upper 32 bits of the packed selection, and
                            // mapping 3 takes the lower 32 bits. For a packed value with upper
                            // half 4 and lower half 9, that gives 4 for mappings 1 and 2 and 9 for
                            // mapping 3.
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) throw NoWhenBranchMatchedException()
                                rawOffset = manager.value.packedSelection and 0xffffffffL
                            } else {
                                rawOffset = manager.value.packedSelection shr 32
                            }
                            val offset = rawOffset.toInt()
                            val layoutState = manager.state
                            if (layoutState != null) {
                                val layoutResult: TextLayoutResultProxy? = layoutState.layoutResult
                                if (layoutResult != null) {
                                    val textState = manager.state
                                    if (textState != null) {
                                        val currentText = textState.textDelegate.text
                                        if (currentText != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to 0..length, so getLineForOffset receives a
                                            // valid offset. A mapped value of 15 on a 12-character
                                            // text becomes 12.
                                            val transformed = manager.offsetMapping.originalToTransformed(offset).coerceIn(0, currentText.text.length)
                                            val dragX = Offset.xOf(layoutResult.translateDecorationToInnerCoordinates(dragPosition.packedValue))
                                            val layout = layoutResult.value
                                            val line = layout.getLineForOffset(transformed)
                                            val lineStart = layout.getLineLeft(line)
                                            val lineEnd = layout.getLineRight(line)
                                            // Using min and max keeps the clamp range ordered
                                            // whichever line edge is numerically larger.
                                            val clampedX = dragX.coerceIn(
                                                Math.min(lineStart, lineEnd),
                                                Math.max(lineStart, lineEnd)
                                            )
                                            // An offset is produced when the container width,
                                            // taken from the upper 32 bits, is zero, or when the
                                            // drag is within half that width of the clamped x.
                                            // Take width 400 (half 200) and a line spanning 10 to
                                            // 300. A drag at 550 clamps to 300, and the gap of 250
                                            // leaves the result unspecified. A drag at 450 has a
                                            // gap of 150, which yields x 300.
                                            if (IntSize.areEqual(containerSize, 0L) ||
                                                !(Math.abs(dragX - clampedX) > (containerSize shr 32).toInt() / 2)
                                            ) {
                                                val paragraph = layout.multiParagraph
                                                val lineTop = paragraph.getLineTop(line)
                                                // The vertical position is the line's midpoint, so a
                                                // line with top 20 and bottom 60 gives y 40.
                                                packedOffset = geometry.PackedOffsets.offset(
                                                    clampedX,
                                                    (paragraph.getLineBottom(line) - lineTop) / 2 + lineTop
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Offset(packedOffset)
            }
            13 -> {
                // Snaps to target. If the target has an anchor position, the offset is set to it,
                // the velocity is zeroed and the drag target is cleared. The current value is set
                // even for a target without an anchor (NaN), in which case the offset is left as
                // it was.
                val dragState = firstArg as AnchoredDraggableState<Any?>
                val scope = dragState.anchoredDragScope as AnchoredDragScope
                val anchors = dragState.anchors
                val target = secondArg
                val position = anchors.positionOf(target)
                if (!position.isNaN()) {
                    val owner = scope.anchoredDraggableState
                    (owner.offsetState as MutableFloatState).setFloat(position)
                    (owner.lastVelocityState as MutableFloatState).setFloat(0.0f)
                    dragState.setDragTarget(null)
                }
                dragState.setCurrentValue(target)
                return Unit
            }
            14 -> {
                // Removes the given consumer from the backend's layout-change callbacks.
                val source = firstArg as WindowInfoTrackerImpl
                val update = secondArg as Consumer<androidx.window.layout.WindowLayoutInfo>
                (source.windowBackend as WindowBackend).unregisterLayoutChangeCallback(update)
                return Unit
            }
            15 -> {
                val manager = firstArg as AppUpdateManager
                val listener = secondArg as InstallStateUpdatedListener
                // Takes the manager's lock and then the registry's lock. The listener is removed
                // and the registration refreshed while both are held, after logging through zzd.
                synchronized(manager) {
                    val registry = manager.listenerRegistry
                    synchronized(registry) {
                        registry.logger.zzd("unregisterListener")
                        registry.listeners.remove(listener)
                        registry.updateListenerRegistration()
                    }
                }
                return Unit
            }
            16 -> {
                // The entry is read from the state at call time, and the !! throws if the state
                // holds null.
                val navState = (firstArg as Navigator<*>).navigatorState()
                val entry = (secondArg as MutableState<Any?>).getValue() as NavBackStackEntry?
                navState.popWithTransition(entry!!, false)
                return Unit
            }
            17 -> {
                val context = firstArg as Context
                val name = (secondArg as PreferenceDataStoreSingletonDelegate).name
                // For example, a name of "settings" resolves to
                // <filesDir>/datastore/settings.preferences_pb. The application context's files
                // directory is used, so every context of the app yields the same path.
                val fileName = name + ".preferences_pb"
                return File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName)
            }
            18 -> {
                val sheetState = firstArg as SheetState
                // The partial-expand block is launched in the given scope only when
                // confirmValueChange accepts PartiallyExpanded. The case returns true whether or
                // not anything was launched.
                if ((sheetState.anchoredDraggableState.confirmValueChange as Function1<Any?, Any?>).invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    val block = material.PartialExpandBlock(sheetState, null)
                    coroutines.Jobs.launch(secondArg as CoroutineScope, null, null, block, 3)
                }
                return true
            }
            19 -> {
                // The second operand holds the snackbar being shown, its item list and an optional
                // recompose scope.
                val holder = secondArg as snackbar.FadeInFadeOutState
                val current = holder.current
                val value = firstArg as SnackbarData
                // Removes the value's items and calls c() only when the value changes.
                if (value != current) {
                    // When the value differs from the current one, the items returned by
                    // itemsOfKey for it are removed and the recompose scope, if any, is
                    // invalidated. A repeated value causes no change.
                    holder.items.removeAll(snackbar.itemsOfKey(value, 1))
                    val scope: RecomposeScope? = holder.scope
                    if (scope != null) {
                        scope.invalidate()
                    }
                }
                return Unit
            }
            20 -> {
                val dragState = firstArg as AnchoredDraggableState<Any?>
                val scope = dragState.anchoredDragScope as AnchoredDragScope
                val anchors: DraggableAnchors<Any?> = dragState.anchors
                val target = secondArg
                val position = anchors.positionOf(target)
                if (!position.isNaN()) {
                    val owner = scope.anchoredDraggableState
                    (owner.offsetState as MutableFloatState).setFloat(position)
                    (owner.lastVelocityState as MutableFloatState).setFloat(0.0f)
                    dragState.setDragTarget(null)
                }
                dragState.setCurrentValue(target)
                return Unit
            }
            21 -> {
                // Walks the set's metadata words directly and records a write on the composition
                // for each occupied slot's element.
                val set: ScatterSet<Any?> = firstArg as MutableScatterSet<Any?>
                val elements = set.elements
                val metadata = set.metadata
                // lastGroup is metadata.size - 2. With fewer than two metadata words, it is
                // negative and no group is scanned.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // The mask test skips any group word in which no slot is occupied.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Groups before the last scan 8 slots, and the last group scans 7. For
                            // group 0 with lastGroup 2, -2 inverted is 1, and ushr 31 gives 0, so
                            // 8 slots. For group 2, 0 inverted is -1, and ushr 31 gives 1, so 7
                            // slots.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            var slot = 0
                            while (slot < slotCount) {
                                // a control byte below 0x80 marks an occupied slot
                                if ((word and 0xffL) < 128L) {
                                    // The element index is group * 8 + slot, so group 2, slot 3
                                    // reads elements[19].
                                    val element = elements[(group shl 3) + slot]
                                    (secondArg as ControlledComposition).recordWrite(element)
                                }
                                // Shifts the next slot's control byte into the low 8 bits for the
                                // check above.
                                word = word shr 8
                                slot++
                            }
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                return Unit
            }
            22 -> {
                // After WorkLogger.get(), the callback is unregistered through the controller's
                // connectivity manager.
                work.WorkLogger.get()
                val tracker = firstArg as NetworkRequestConstraintController
                val networkCallback = secondArg as ConnectivityManager.NetworkCallback
                tracker.connManager.unregisterNetworkCallback(networkCallback)
                return Unit
            }
            23 -> {
                val tracker = (firstArg as BaseConstraintController<*>).tracker
                val listener = secondArg as ConstraintListener<*>
                // Under the tracker's lock, stopTracking runs only when this removal emptied the
                // set. Removing a listener that is not present changes nothing and does not stop
                // tracking.
                synchronized(tracker.lock) {
                    val removed = (tracker.listeners as LinkedHashSet<Any?>).remove(listener)
                    if (removed && (tracker.listeners as LinkedHashSet<Any?>).isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                return Unit
            }
            24 -> {
                val owner = firstArg as LifecycleOwner
                // The callback runs only when the lifecycle is RESUMED or later. Otherwise it is
                // dropped, not deferred.
                val isAtLeast = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                if (isAtLeast) {
                    (secondArg as Function0<*>).invoke()
                }
                return Unit
            }
            25 -> {
                // Runs the runnable from work.cancelByIdRunnable for this manager and the given
                // UUID inside a single database transaction.
                val workManager = firstArg as WorkManagerImpl
                val database: WorkDatabase = workManager.workDatabase
                // The database step runs before WorkSchedulers.schedule is called with the manager's configuration, database and schedulers.
                database.runInTransaction(work.cancelByIdRunnable(10, workManager, secondArg as UUID))
                work.WorkSchedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                return Unit
            }
            // Runs the node's cache block against the given CacheDrawScope and returns Unit.
            26 -> {
                (firstArg as CacheDrawModifierNodeImpl).block.invoke(secondArg as CacheDrawScope)
                return Unit
            }
            27 -> {
                // Target of the second constructor's fixed index, 27.
                val entry = secondArg as NavBackStackEntry
                (firstArg as NavigatorState).markTransitionComplete(entry)
                return Unit
            }
            else -> {
                (firstArg as DialogNavigator).popBackStack(secondArg as NavBackStackEntry, false)
                // Reached for any index outside 0 to 27, after popping the entry from the dialog
                // navigator with the false flag.
                return Unit
            }
        }
    }
}
