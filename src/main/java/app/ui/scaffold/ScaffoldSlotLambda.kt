/*
 * Runs one of several Compose callbacks from a single two-argument function object. The stored
 * classId picks the body that invoke runs, and six untyped fields plus one Int hold that body's
 * inputs. Body 3 is a subcompose measure step. It measures the top bar, snackbar, floating action
 * button, bottom bar and main content in that order, because each later offset and the content
 * padding depend on heights measured before it. It gives the content slot a new instance with
 * classId 2, which turns those heights and the insets into PaddingValues. The other bodies pass
 * stored arguments and composer flags on to other composables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import fab.FabSlotPlacement
import androidx.compose.foundation.layout.WindowInsets as EdgeInsets
import insets.InsetsPadding
import insets.LayoutSpec
import items.ItemList
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Measurable as MeasurableSlot
import layout.MeasureResults
import androidx.compose.ui.layout.Placeable as PlacedSlot
import androidx.compose.ui.layout.SubcomposeMeasureScope as SlotMeasureScope
import model.ItemModel
import androidx.compose.ui.Modifier as ElementModifier
import androidx.compose.animation.EnterTransition as EnterMotion
import androidx.compose.animation.ExitTransition as ExitMotion
import androidx.compose.runtime.Composer as SlotComposer
import scaffold.ScaffoldLayouts
import scaffold.ScaffoldPlacementBlock
import scaffold.ScaffoldSlot
import style.ItemStyle
import androidx.compose.animation.core.Transition as StateTransition
import androidx.compose.ui.unit.Constraints as ConstraintsValue
import androidx.compose.ui.unit.LayoutDirection as Direction
import widgets.Widgets
import androidx.compose.foundation.layout.WindowInsets as ContentInsets
import wrappers.SlotContentWrapper

/** Compose lambda whose body is picked by [classId]: scaffold slot measuring, padded content and recomposition calls. */
class ScaffoldSlotLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch of invoke. Values 0 to 4 each have their own body, and any other value runs
     * the animated visibility body.
     */
    @JvmField
    val classId: Int

    /**
     * Its meaning depends on the branch. Bodies 0, 4 and the last branch use it as changed flags.
     * Body 1 passes it first to scaffoldLayout, body 2 reads it as the top bar height in pixels,
     * and body 3 reads it as the FAB position code.
     */
    @JvmField
    val intArg: Int

    /**
     * The six slots are untyped, and each branch casts them to its own types. A value that does
     * not fit the types of the chosen classId fails with a ClassCastException inside invoke, not
     * at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    constructor(
        intArg: Int,
        first: ComposableBlock?,
        second: ComposableBlock?,
        third: ComposableBlock?,
        fourth: ComposableBlock?,
        fifth: ContentInsets?,
        sixth: ComposableBlock?
    ) : super(2) {
        // This constructor always selects body 1. Its typed parameters match the casts that body
        // makes: four composable blocks, the insets in fifth and a block in sixth.
        this.classId = 1
        this.intArg = intArg
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Takes intArg in fourth position. Body 3 uses this constructor with classId 2 to build the
     * content lambda, passing the insets, the measure scope, the top bar list, its height, the
     * bottom bar list and the nullable bottom bar height.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        intArg: Int,
        fourth: Any?,
        fifth: Any?,
        sixth: ComposableBlock?,
        classId: Int
    ) : super(2) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.intArg = intArg
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * General form for bodies that read six untyped values followed by the Int argument and the
     * class id.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        intArg: Int,
        classId: Int
    ) : super(2) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.intArg = intArg
    }

    /**
     * In the composable bodies p1 is the Composer and p2 the incoming changed int. In body 3, p1
     * is the SubcomposeMeasureScope and p2 the Constraints, and that body returns the measure
     * result. Every other body returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> {
                val composer = p1 as SlotComposer
                (p2 as Number).toInt()
                // The incoming flags in p2 are cast but not used. The call is driven by the stored
                // intArg with its lowest bit set, passed through updateChangedFlags.
                val changed = updateChangedFlags(intArg or 1)
                val model = third as ItemModel?
                val style = fourth as ItemStyle?
                Widgets.itemContent(
                    first as LayoutSpec?,
                    second as ItemList?,
                    model,
                    style,
                    fifth as Function1<*, *>?,
                    sixth as Function1<*, *>?,
                    composer,
                    changed
                )
                Unit
            }
            1 -> {
                val composer = p1 as SlotComposer
                // Nothing changed and the composer may skip: jump past this group
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Forwards the stored arguments unchanged and passes 0 as the changed flags to
                    // scaffoldLayout.
                    val firstBlock = first as ComposableBlock?
                    val secondBlock = second as ComposableBlock?
                    val sixthBlock = sixth as ComposableBlock?
                    ScaffoldLayouts.scaffoldLayout(
                        intArg,
                        firstBlock,
                        secondBlock,
                        third as ComposableBlock?,
                        fourth as ComposableBlock?,
                        fifth as ContentInsets?,
                        sixthBlock,
                        composer,
                        0
                    )
                }
                Unit
            }
            2 -> {
                val composer = p1 as SlotComposer
                // Same skip rule as body 1: the low two bits equal to 2 together with a skipping
                // composer leave the group untouched.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = second as SlotMeasureScope
                    // Wraps the window insets with the scope's density so they can be read as
                    // per-side Dp values.
                    val insetsPadding = InsetsPadding(first as EdgeInsets, scope)
                    // Top bar height when there is a top bar, else the top inset
                    val top: Float
                    // Body 3 stores the measured top bar list in third. An empty list means no top
                    // bar was emitted, so the top inset is used instead.
                    if ((third as ArrayList<*>).isEmpty()) {
                        val insets = insetsPadding.insets
                        val density = insetsPadding.density
                        top = density.toDp(insets.getTop(density))
                    } else {
                        // The height is in pixels and is converted with the scope density. For
                        // example, 168 px at density 3 gives 56 dp.
                        top = scope.toDp(intArg)
                    }
                    // Bottom bar height when there is a measured bottom bar, else the bottom inset
                    val bottom: Float
                    // The bottom bar height in fifth is null when body 3 measured no bottom bar.
                    // Both a non-empty list and a non-null height are needed before the bar height
                    // replaces the bottom inset.
                    if ((fourth as ArrayList<*>).isNotEmpty() && fifth != null) {
                        bottom = scope.toDp(fifth as Int)
                    } else {
                        val insets = insetsPadding.insets
                        val density = insetsPadding.density
                        bottom = density.toDp(insets.getBottom(density))
                    }
                    // Start and end are resolved against the layout direction, so in right-to-left
                    // layouts start takes the right inset.
                    val start = insetsPadding.calculateStartPadding(scope.layoutDirection).value
                    val end = insetsPadding.calculateEndPadding(scope.layoutDirection).value
                    // PaddingValues takes start, top, end, bottom, so each side gets the value
                    // computed above before it is handed to the content block.
                    val padding = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
                    (sixth as ComposableBlock).invoke(padding, composer, 0)
                }
                Unit
            }
            3 -> {
                val scope = p1 as SlotMeasureScope
                // The Constraints arrive as their packed value and are rewrapped for each read.
                val constraints = (p2 as ConstraintsValue).value
                // The layout's own size is the incoming maximum width and height, not any child's
                // size.
                val layoutWidth = ConstraintsValue(constraints).maxWidth
                val layoutHeight = ConstraintsValue(constraints).maxHeight
                // Same maximums, minimums dropped to zero
                val looseConstraints = ConstraintsValue(constraints).copy(minWidth = 0, minHeight = 0)

                // Each slot is subcomposed under its own ScaffoldSlot key, so the slots keep
                // separate compositions across measure passes.
                val topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, first as ComposableBlock?)
                val topBarPlaceables = ArrayList<PlacedSlot>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                for (index in 0 until topBarCount) {
                    topBarPlaceables.add((topBarMeasurables[index] as MeasurableSlot).measure(looseConstraints))
                }
                // The tallest search uses a strict less-than, so among equal heights the first
                // placeable wins. A single placeable skips the loop.
                var tallestTopBar: PlacedSlot?
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null
                } else {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = tallestTopBar.height
                    val lastIndex = topBarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = topBarPlaceables[index]
                            val candidateHeight = candidate.height
                            if (maxHeight < candidateHeight) {
                                tallestTopBar = candidate
                                maxHeight = candidateHeight
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val topBarHeight = if (tallestTopBar != null) tallestTopBar.height else 0

                // Snackbars use the composable in second and share the insets read from fourth
                // with the FAB and offset steps below.
                val snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, second as ComposableBlock?)
                val snackbarPlaceables = ArrayList<PlacedSlot>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                val insets = fourth as EdgeInsets
                // Each snackbar's maximum width shrinks by the left and right insets, and its
                // maximum height by the bottom inset. For example, maxWidth 1080 with insets 0 and
                // 0 stays 1080, and maxHeight 2400 with a bottom inset of 63 becomes 2337.
                for (index in 0 until snackbarCount) {
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as MeasurableSlot).measure(
                            looseConstraints.offset(
                                -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                                -insets.getBottom(scope)
                            )
                        )
                    )
                }
                var tallestSnackbar: PlacedSlot?
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null
                } else {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = tallestSnackbar.height
                    val lastIndex = snackbarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = snackbarPlaceables[index]
                            val candidateHeight = candidate.height
                            if (maxHeight < candidateHeight) {
                                tallestSnackbar = candidate
                                maxHeight = candidateHeight
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val snackbarHeight: Int
                if (tallestSnackbar != null) {
                    snackbarHeight = tallestSnackbar.height
                } else {
                    snackbarHeight = 0
                }
                // Width is searched separately from height, so snackbarWidth and snackbarHeight
                // may come from different snackbars.
                var widestSnackbar: PlacedSlot?
                if (snackbarPlaceables.isEmpty()) {
                    widestSnackbar = null
                } else {
                    widestSnackbar = snackbarPlaceables[0]
                    var maxWidth = widestSnackbar.width
                    val lastIndex = snackbarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = snackbarPlaceables[index]
                            val candidateWidth = candidate.width
                            if (maxWidth < candidateWidth) {
                                maxWidth = candidateWidth
                                widestSnackbar = candidate
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val snackbarWidth = if (widestSnackbar != null) widestSnackbar.width else 0

                // FABs use the same inset-reduced constraints as the snackbars.
                val fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, third as ComposableBlock?)
                val fabPlaceables = ArrayList<PlacedSlot>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                for (index in 0 until fabCount) {
                    val measured = (fabMeasurables[index] as MeasurableSlot).measure(
                        looseConstraints.offset(
                            -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                            -insets.getBottom(scope)
                        )
                    )
                    // Buttons with no height or no width are left out
                    val placeable = if (measured.height == 0 || measured.width == 0) null else measured
                    if (placeable != null) {
                        fabPlaceables.add(placeable)
                    }
                }
                // The stored Int picks the horizontal FAB position and also decides below whether
                // the FAB sits above the bottom bar.
                val fabPosition = intArg
                val fabPlacement: FabSlotPlacement?
                if (fabPlaceables.isNotEmpty()) {
                    var widestFab: PlacedSlot?
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null
                    } else {
                        widestFab = fabPlaceables[0]
                        var maxWidth = widestFab.width
                        val lastIndex = fabPlaceables.lastIndex
                        if (1 <= lastIndex) {
                            var index = 1
                            while (true) {
                                val candidate = fabPlaceables[index]
                                val candidateWidth = candidate.width
                                if (maxWidth < candidateWidth) {
                                    maxWidth = candidateWidth
                                    widestFab = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // FAB width and height are the largest values over all kept buttons, and they
                    // may belong to different buttons.
                    val fabWidth = widestFab!!.width
                    var tallestFab: PlacedSlot?
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null
                    } else {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = tallestFab.height
                        val lastIndex = fabPlaceables.lastIndex
                        if (1 <= lastIndex) {
                            var index = 1
                            while (true) {
                                val candidate = fabPlaceables[index]
                                val candidateHeight = candidate.height
                                if (maxHeight < candidateHeight) {
                                    maxHeight = candidateHeight
                                    tallestFab = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    val fabHeight = tallestFab!!.height
                    // Position 0 sits at the start edge, 2 and 3 at the end edge, any other value is centred
                    val left: Int
                    if (fabPosition == 0) {
                        if (scope.layoutDirection == Direction.Ltr) {
                            left = scope.roundToPx(ScaffoldLayouts.fabSpacing)
                        } else {
                            // In right-to-left layouts the start edge is the right side. With
                            // layoutWidth 1080, spacing 48 px and fabWidth 168, left is 1080 - 48
                            // - 168 = 864.
                            left = layoutWidth - scope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // A centred FAB with layoutWidth 1080 and fabWidth 168 gets left (1080 -
                        // 168) / 2 = 456.
                        left = (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != Direction.Ltr) {
                        left = scope.roundToPx(ScaffoldLayouts.fabSpacing)
                    } else {
                        left = layoutWidth - scope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                    }
                    // Only the left edge and the height are kept here. The vertical place is given
                    // later by fabOffsetFromBottom.
                    fabPlacement = FabSlotPlacement(left, fabHeight)
                } else {
                    fabPlacement = null
                }

                // The bottom bar content from fifth is wrapped in a SlotContentWrapper inside a
                // composable lambda instance before it is subcomposed.
                val bottomBarMeasurables = scope.subcompose(
                    ScaffoldSlot.BottomBar,
                    composableLambdaInstance(-2146438447, true, SlotContentWrapper(fifth as ComposableBlock?, 6, 0.toByte()))
                )
                val bottomBarPlaceables = ArrayList<PlacedSlot>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                for (index in 0 until bottomBarCount) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as MeasurableSlot).measure(looseConstraints))
                }
                var tallestBottomBar: PlacedSlot?
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null
                } else {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = tallestBottomBar.height
                    val lastIndex = bottomBarPlaceables.lastIndex
                    var index = 1
                    if (1 <= lastIndex) {
                        while (true) {
                            val candidate = bottomBarPlaceables[index]
                            val candidateHeight = candidate.height
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight
                                tallestBottomBar = candidate
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // Null rather than 0 marks a missing bottom bar. The FAB offset, the snackbar
                // offset and body 2 all test for null to fall back to the bottom inset.
                val bottomBarHeight: Int?
                if (tallestBottomBar != null) {
                    bottomBarHeight = tallestBottomBar.height
                } else {
                    bottomBarHeight = null
                }

                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val placedFabHeight = fabPlacement.height
                    val offset: Int
                    val spacing: Int
                    // Position 3 ignores the bottom bar and is always measured from the bottom
                    // inset. For example, with a bottom bar of 240, a FAB of 168 and spacing of 48
                    // the offset is 456. Without a bar and with an inset of 63 it is 48 + 168 + 63
                    // = 279.
                    if (bottomBarHeight != null && fabPosition != 3) {
                        offset = bottomBarHeight + placedFabHeight
                        spacing = scope.roundToPx(ScaffoldLayouts.fabSpacing)
                    } else {
                        offset = scope.roundToPx(ScaffoldLayouts.fabSpacing) + placedFabHeight
                        spacing = insets.getBottom(scope)
                    }
                    fabOffsetFromBottom = spacing + offset
                } else {
                    fabOffsetFromBottom = null
                }
                // The snackbar sits above the first of these that is present: the FAB offset, the
                // bottom bar height or the bottom inset. For example, a snackbar of 144 above a
                // FAB offset of 456 gives 600. No snackbar gives 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: (bottomBarHeight ?: insets.getBottom(scope)))
                } else {
                    0
                }

                // The content body receives the top and bottom bar lists with their heights, so
                // its padding follows the bars measured in this same pass.
                val contentBlock = ScaffoldSlotLambda(
                    insets,
                    scope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    sixth as ComposableBlock?,
                    2
                )
                val contentMeasurables = scope.subcompose(
                    ScaffoldSlot.MainContent,
                    composableLambdaInstance(-1213360416, true, contentBlock)
                )
                val contentPlaceables = ArrayList<PlacedSlot>(contentMeasurables.size)
                val contentCount = contentMeasurables.size
                // Content is measured with the loose full-size constraints. The space for the bars
                // is left to the padding that body 2 passes to the content, not to smaller
                // constraints.
                for (index in 0 until contentCount) {
                    contentPlaceables.add((contentMeasurables[index] as MeasurableSlot).measure(looseConstraints))
                }
                // The placement block receives every measured list, the FAB placement and both
                // bottom offsets, and places them inside a layout of the incoming maximum size.
                MeasureResults.layout(
                    scope,
                    layoutWidth,
                    layoutHeight,
                    ScaffoldPlacementBlock(
                        contentPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlacement,
                        layoutWidth,
                        snackbarWidth,
                        insets,
                        scope,
                        layoutHeight,
                        snackbarOffsetFromBottom,
                        bottomBarHeight,
                        fabPlaceables,
                        fabOffsetFromBottom
                    )
                )
            }
            4 -> {
                val composer = p1 as SlotComposer
                (p2 as Number).toInt()
                // Here updateChangedFlags runs on the stored flags first and the lowest bit is set
                // afterwards, the reverse of bodies 0 and the last branch.
                val changed = updateChangedFlags(intArg) or 1
                val fifthValue = fifth
                val sixthValue = sixth
                (first as ComposableBlock).invoke(second, third, fourth, fifthValue, sixthValue, composer, changed)
                Unit
            }
            else -> {
                val composer = p1 as SlotComposer
                (p2 as Number).toInt()
                // Every classId outside 0 to 4 lands here. The predicate in second decides
                // visibility for the given transition, and the enter and exit motions come from
                // fourth and fifth.
                val changed = updateChangedFlags(intArg or 1)
                val content = sixth as ComposableBlock?
                val transition = first as StateTransition<Any?>?
                val modifier = third as ElementModifier?
                val enter = fourth as EnterMotion?
                animated.AnimatedVisibilities.animatedVisibility(
                    transition,
                    second as ((Any?) -> Boolean)?,
                    modifier,
                    enter,
                    fifth as ExitMotion?,
                    content,
                    composer,
                    changed
                )
                Unit
            }
        }
    }
}
