/*
 * Exposes the library members that SwitchLambda's numbered cases reach. These cover Compose state,
 * layout placement, text fields, accessibility, anchored dragging, navigation, DataStore, window
 * layout, in-app updates and WorkManager. Each case comment heads the members that case uses here,
 * and some cases need none. Internal members are read directly under the suppressions. Private
 * ones go through privateField and privateMethod from DispatchLambdaJoins. Members that take value
 * classes are found by their JVM names and called with packed Long values.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST"
)

package app.lambda

import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.ScatterSet
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.pager.PagerScrollPosition
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.view.KeyEvent

// The library members that SwitchLambda reaches under obfuscated names. Private ones are reached by reflection.

fun State<*>.getValue(): Any? = value

/**
 * This is an ordinary MutableState write, so it goes through the snapshot system like any other
 * write to the state.
 */
fun MutableState<Any?>.setValue(newValue: Any?) {
    value = newValue
}

// case 0: the pager's item provider
val PagerState.scrollPosition: PagerScrollPosition get() = privateField("scrollPosition").get(this) as PagerScrollPosition

// case 1: bring-into-view default bounds

// case 2: placing the outer coordinator

val LayoutNodeLayoutDelegate.layoutNode: LayoutNode get() = outerCoordinator.layoutNode

/**
 * Only a Placeable that is a NodeCoordinator may be passed; any other kind fails the cast.
 */
val Placeable.wrappedBy: NodeCoordinator? get() = (this as NodeCoordinator).wrappedBy

fun AndroidComposeView.getPlacementScope(): Placeable.PlacementScope = placementScope

/**
 * Invokes the first private method of that name, with the placeable as its only argument.
 */
fun Placeable.PlacementScope.handleMotionFrameOfReferencePlacement(placeable: Placeable) {
    Placeable.PlacementScope::class.java.privateMethod("handleMotionFrameOfReferencePlacement").invoke(this, placeable)
}

/**
 * The three placeOuterCoordinator fields read here match placeAt's three parameters below: a
 * nullable layer block, a packed Long position and a Float z-index.
 */
val LayoutNodeLayoutDelegate.MeasurePassDelegate.placeOuterCoordinatorLayerBlock: ((GraphicsLayerScope) -> Unit)?
    get() = privateField("placeOuterCoordinatorLayerBlock").get(this) as ((GraphicsLayerScope) -> Unit)?

val LayoutNodeLayoutDelegate.MeasurePassDelegate.placeOuterCoordinatorPosition: Long get() = privateField("placeOuterCoordinatorPosition").getLong(this)

/**
 * Read with getFloat, so the value comes back unboxed.
 */
val LayoutNodeLayoutDelegate.MeasurePassDelegate.placeOuterCoordinatorZIndex: Float get() = privateField("placeOuterCoordinatorZIndex").getFloat(this)

/**
 * Because the getter has a value-class result, its JVM name is mangled and its result arrives as
 * the offset's packed Long.
 */
val Placeable.apparentToRealOffset: Long get() = Placeable::class.java.privateMethod("getApparentToRealOffset-nOcc-ac").invoke(this) as Long

/**
 * Filtering on a Function1 third parameter picks the overload that takes a layer block among any
 * methods that share the JVM name.
 */
fun Placeable.placeAt(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
    Placeable::class.java.declaredMethods
        .first { it.name == "placeAt-f8xVGno" && it.parameterTypes[2] == Function1::class.java }
        .apply { isAccessible = true }
        .invoke(this, position, zIndex, layerBlock)
}

// case 4: the text field value's selection and composition
val TextFieldValue.packedSelection: Long get() = selection.packedValue

// case 5: the text's link annotators
val TextLinkScope.annotators: List<*> get() = privateField("annotators").get(this) as List<*>

// cases 6, 7 and 12: the legacy text field's state

val ImeOptions.imeActionValue: Int get() = imeAction.value

// case 8: the view's own key dispatch, run when no focused item handles the key
fun AndroidComposeView.Companion.dispatchKeyEventSuper(view: AndroidComposeView, event: KeyEvent): Boolean =
    AndroidComposeView::class.java.declaredMethods.first { it.name.startsWith("access\$dispatchKeyEvent\$s") }
        .invoke(null, view, event) as Boolean

// case 9: removing an Android view
fun AndroidComposeView.`getAndroidViewsHandler$ui_release`(): AndroidViewsHandler = androidViewsHandler

/**
 * This map and the one below are the handler's lookups in each direction: layout node to holder,
 * and holder to layout node.
 */
fun AndroidViewsHandler.getLayoutNodeToHolder() = layoutNodeToHolder

fun AndroidViewsHandler.getHolderToLayoutNode() = holderToLayoutNode

// case 10: accessibility scroll events

private val accessibilityClass = AndroidComposeViewAccessibilityDelegateCompat::class.java

/**
 * Turns a semantics node id into the virtual view id that accessibility calls use.
 */
fun AndroidComposeViewAccessibilityDelegateCompat.semanticsNodeIdToAccessibilityVirtualNodeId(id: Int): Int =
    accessibilityClass.privateMethod("semanticsNodeIdToAccessibilityVirtualNodeId").invoke(this, id) as Int

/**
 * The cast is unchecked, so the map's value type is not checked at run time.
 */
fun AndroidComposeViewAccessibilityDelegateCompat.getCurrentSemanticsNodes(): IntObjectMap<SemanticsNodeWithAdjustedBounds> =
    accessibilityClass.privateMethod("getCurrentSemanticsNodes").invoke(this) as IntObjectMap<SemanticsNodeWithAdjustedBounds>

val AndroidComposeViewAccessibilityDelegateCompat.accessibilityFocusedVirtualViewId: Int get() = privateField("accessibilityFocusedVirtualViewId").getInt(this)

val AndroidComposeViewAccessibilityDelegateCompat.currentlyFocusedANI: AccessibilityNodeInfoCompat?
    get() = privateField("currentlyFocusedANI").get(this) as AccessibilityNodeInfoCompat?

val AccessibilityNodeInfoCompat.unwrapped: android.view.accessibility.AccessibilityNodeInfo get() = unwrap()

/**
 * Returns a platform android.graphics.Rect, not a Compose Rect.
 */
fun AndroidComposeViewAccessibilityDelegateCompat.boundsInScreen(node: SemanticsNodeWithAdjustedBounds): android.graphics.Rect =
    accessibilityClass.privateMethod("boundsInScreen").invoke(this, node) as android.graphics.Rect

/**
 * Field.get returns the delegate's own maps, so entries put in or removed from this map and the
 * vertical one below change its pending scroll events.
 */
val AndroidComposeViewAccessibilityDelegateCompat.pendingHorizontalScrollEvents: MutableIntObjectMap<ScrollAxisRange>
    get() = privateField("pendingHorizontalScrollEvents").get(this) as MutableIntObjectMap<ScrollAxisRange>

val AndroidComposeViewAccessibilityDelegateCompat.pendingVerticalScrollEvents: MutableIntObjectMap<ScrollAxisRange>
    get() = privateField("pendingVerticalScrollEvents").get(this) as MutableIntObjectMap<ScrollAxisRange>

/**
 * Passes the layout node as the only argument to the private method.
 */
fun AndroidComposeViewAccessibilityDelegateCompat.notifySubtreeAccessibilityStateChangedIfNeeded(node: LayoutNode) {
    accessibilityClass.privateMethod("notifySubtreeAccessibilityStateChangedIfNeeded").invoke(this, node)
}

// case 11: the selection's magnifier

fun IntSize.Companion.areEqual(first: Long, second: Long): Boolean = first == second

/**
 * Unpacks the Long into an Offset and reads its x.
 */
fun Offset.Companion.xOf(packed: Long): Float = Offset(packed).x

// case 12: the text field's magnifier

val TextFieldSelectionManager.draggingHandleState: MutableState<Any?> get() = privateField("draggingHandle\$delegate").get(this) as MutableState<Any?>

/**
 * Wraps the public call, reading the Long as an Offset and returning the translated Offset packed
 * as a Long.
 */
fun TextLayoutResultProxy.translateDecorationToInnerCoordinates(packed: Long): Long = translateDecorationToInnerCoordinates(Offset(packed)).packedValue

// cases 13 and 20: snapping an anchored draggable
val AnchoredDraggableState<Any?>.anchoredDragScope: AnchoredDragScope get() = privateField("anchoredDragScope").get(this) as AnchoredDragScope

/**
 * this$0 is the JVM field in which an inner class keeps its outer instance, so this returns the
 * AnchoredDraggableState that owns the scope.
 */
val AnchoredDragScope.anchoredDraggableState: AnchoredDraggableState<Any?> get() = privateField("this\$0").get(this) as AnchoredDraggableState<Any?>

/**
 * A $delegate suffix names the backing field of a delegated property, so this property and the one
 * below return the MutableFloatState objects behind offset and lastVelocity.
 */
val AnchoredDraggableState<Any?>.offsetState: MutableFloatState get() = privateField("offset\$delegate").get(this) as MutableFloatState

val AnchoredDraggableState<Any?>.lastVelocityState: MutableFloatState get() = privateField("lastVelocity\$delegate").get(this) as MutableFloatState

/**
 * Sets floatValue, so the value is stored without boxing a Float.
 */
fun MutableFloatState.setFloat(value: Float) {
    floatValue = value
}

/**
 * The value is not checked against the state's type parameter, which is erased, and the same holds
 * for setCurrentValue below.
 */
fun AnchoredDraggableState<Any?>.setDragTarget(target: Any?) {
    AnchoredDraggableState::class.java.privateMethod("setDragTarget").invoke(this, target)
}

fun AnchoredDraggableState<Any?>.setCurrentValue(value: Any?) {
    AnchoredDraggableState::class.java.privateMethod("setCurrentValue").invoke(this, value)
}

// case 19: the snackbar's fade state

// case 21: recording the writes of a composition

fun ControlledComposition.recordWrite(value: Any?) = recordWriteOf(value as Any)

// case 24: dropUnlessResumed

// case 26: the draw cache's block

// cases 16, 27 and 28: navigation back stack entries

fun androidx.navigation.Navigator<*>.navigatorState(): androidx.navigation.NavigatorState =
    androidx.navigation.Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as androidx.navigation.NavigatorState

// case 17: the preferences file's name
val androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate.name: String get() = privateField("name").get(this) as String

// case 18: the sheet's swipe confirmation

// case 3: a measure result's rulers

// case 14: the window layout flow's close
val androidx.window.layout.WindowInfoTrackerImpl.windowBackend: androidx.window.layout.adapter.WindowBackend
    get() = privateField("windowBackend").get(this) as androidx.window.layout.adapter.WindowBackend

// case 15: the in-app update manager's listener registry
private val registryClass = com.google.android.play.core.appupdate.internal.zzl::class.java

/**
 * privateField looks up zzb on the manager's runtime class, so that class must declare zzb itself.
 */
val com.google.android.play.core.appupdate.AppUpdateManager.listenerRegistry: com.google.android.play.core.appupdate.internal.zzl
    get() = privateField("zzb").get(this) as com.google.android.play.core.appupdate.internal.zzl

/**
 * Looked up through registryClass instead of the runtime class, so an instance of a zzl subclass
 * still finds zza, and listeners below still finds zzb.
 */
val com.google.android.play.core.appupdate.internal.zzl.logger: com.google.android.play.core.appupdate.internal.zzm
    get() = registryClass.privateField("zza").get(this) as com.google.android.play.core.appupdate.internal.zzm

/**
 * Field.get returns the registry's own set, not a copy.
 */
val com.google.android.play.core.appupdate.internal.zzl.listeners: MutableSet<Any?>
    get() = registryClass.privateField("zzb").get(this) as MutableSet<Any?>

/**
 * Calls the registry's private zze with no arguments.
 */
fun com.google.android.play.core.appupdate.internal.zzl.updateListenerRegistration() {
    registryClass.privateMethod("zze").invoke(this)
}

// cases 22 and 23: closing WorkManager's constraint flows
val androidx.work.impl.constraints.NetworkRequestConstraintController.connManager: android.net.ConnectivityManager
    get() = privateField("connManager").get(this) as android.net.ConnectivityManager

/**
 * Fields are looked up on ConstraintTracker itself, because getDeclaredField on a subclass's
 * runtime class does not see fields the superclass declares.
 */
private val trackerClass = androidx.work.impl.constraints.trackers.ConstraintTracker::class.java

/**
 * For the same reason, this is looked up on BaseConstraintController, so it works for any subclass
 * instance.
 */
val androidx.work.impl.constraints.controllers.BaseConstraintController<*>.tracker: androidx.work.impl.constraints.trackers.ConstraintTracker<*>
    get() = androidx.work.impl.constraints.controllers.BaseConstraintController::class.java.privateField("tracker").get(this)
        as androidx.work.impl.constraints.trackers.ConstraintTracker<*>

/**
 * Returns the tracker's lock object itself, typed as Any.
 */
val androidx.work.impl.constraints.trackers.ConstraintTracker<*>.lock: Any get() = trackerClass.privateField("lock").get(this)

/**
 * Returned as Any, so the caller has to cast it to the type of the listener collection.
 */
val androidx.work.impl.constraints.trackers.ConstraintTracker<*>.listeners: Any get() = trackerClass.privateField("listeners").get(this)

// case 25: cancelling work by id

