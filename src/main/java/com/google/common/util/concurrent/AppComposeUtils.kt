@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package com.google.common.util.concurrent

import actions.ActionCallback
import android.content.Context
import android.hardware.display.DisplayManager
import android.net.Uri
import android.text.InputFilter
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import cards.CardEmpty
import cards.CardSlot
import coil.compose.AsyncImage
import com.android.billingclient.api.ProductDetails
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.channels.BufferOverflow
import media.DownloadStatus
import veltenix.app.R
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import backpress.BackPressCallback
import banner.BannerRestart
import blur.BlurEffect
import blurredimage.BlurredImageRestart
import buttons.ButtonState
import channels.BufferedChannel
import channels.ChannelDefaults
import channels.ConflatedChannel
import chip.ChipRestart
import chip.ChipStyle
import clicks.ClickAction
import clicks.ModifierRestart
import com.android.billingclient.api.Purchase
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource
import components.CommonViews
import corner.Corners
import effect.EffectGroups
import fontspec.Weight
import gallery.Grids
import geometry.Offsets
import graphics.Colors
import graphics.Shapes
import griditems.ItemContent
import helpers.ComposeExtensions
import icons.Images
import image.AsyncImages
import imageblur.BlurTransformation
import imageblur.EmptyRestart
import imagerequest.RequestBuilder
import java.math.BigDecimal
import keyhash.KeyHashes
import kotlin.reflect.KFunction
import labels.IconLabel
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.Boxes
import layouts.Columns
import layout.LayoutElements
import layout.Spacers
import layouts.RowScopeImpl
import layouts.Rows
import layouts.Sizes
import lifecycleowner.LifecycleLocals
import listutil.Lists
import materialstyle.Defaults
import materialstyle.PaletteLocals
import materialstyle.color
import measure.Scalings
import modifier.Alignments
import modifier.BaseModifier
import modifier.Modifiers
import mvi.MviViewModel
import navigation.Destinations
import navregistry.GraphHolder
import navregistry.NavRegistry
import navrestart.EffectsRestart
import navrestart.NavigatorRestart
import node.Nodes
import node.NodeSetters
import noop.EmptyAction
import org.json.JSONArray
import org.json.JSONObject
import painting.Painters
import palette.AppColors
import platform.Locals
import platform.Platform
import playback.PlaybackLocals
import pointer.PointerInput
import ranges.RangePacking
import veltenix.VeltenixImage
import veltenix.VeltenixResult
import veltenix.VeltenixState
import restarts.ArgsRestart
import result.HideOriginalEffect
import result.OverlayRestart
import result.PhotoRestart
import result.PressGesture
import result.ResultContent
import result.ResultIcons
import result.ResultRestart
import retry.RetryButtons
import runtime.ComposeRuntime
import runtime.Effects
import runtime.*
import activity.*
import di.*
import geometry.*
import lazylist.*
import navigation.*
import navregistry.*
import node.*
import platform.*
import semantics.*
import text.*
import textfield.*
import runtime.Sentinel
import shared.ComposeHelpers
import shared.items
import shared.offers
import shared.phases
import app.shared.priceMicros
import start.BackAction
import start.EventCollector
import start.NavigationEffect
import start.StartNavigator
import start.StartViewModel
import startstate.StartState
import storeowner.StoreOwnerLocal
import strings.SpacedStrings
import subscription.PlanDuration
import text.InclusionStrategies
import text.TextStyle
import text.TextRanges
import textfield.FunctionRef
import toolbar.ToolbarConfig
import toolbar.ToolbarIcon
import viewmodels.ViewModelLoader
import widgets.ProgressIndicators
import widgets.Texts

/**
 * The companion holds every helper; an instance only contributes the three abstract hooks declared
 * at the bottom, which subclasses implement and which nothing in the companion calls.
 */
abstract class AppComposeUtils {

    companion object {
        const val DEFAULT_FLAGS_A = 0
        const val DEFAULT_FLAGS_B = 0
        const val DEFAULT_FLAGS_C = 0

        /**
         * Returns the NavGraphSpec stored under the route of the controller's current graph. Both
         * failure cases, a controller with no registered holder and a holder without that route,
         * end in the same IllegalStateException, so callers cannot tell them apart from the
         * message.
         */
        @JvmStatic
        fun getRootNavGraph(
            navController: NavController
        ): NavGraphSpec {
            val holder = NavRegistry.holderFor(navController)
            if (holder != null) {
                // A graph without a route fails here with a NullPointerException from !!, before
                // the IllegalStateException below is reached.
                val route = navController.graph.route!!
                // The cast keeps a missing entry as null; an entry of another type would throw
                // ClassCastException rather than fall through to the exception.
                val navGraph = holder.graphs[route] as NavGraphSpec?
                if (navGraph != null) {
                    return navGraph
                }
            }
            throw IllegalStateException(
                "Cannot call rootNavGraph before DestinationsNavHost!"
            )
        }

        /**
         * At the innermost level the result is the same object it was given, only type-checked
         * against androidClass; since component is non-null, cast never returns null here even
         * though the return type allows it.
         */
        @JvmStatic
        fun unwrapComponent(
            androidClass: Class<*>,
            component: Any
        ): Any? {
            // Managers are unwrapped recursively until a GeneratedComponent is reached. cast throws
            // ClassCastException when that component is not an instance of androidClass.
            return when (component) {
                is GeneratedComponent -> {
                    androidClass.cast(
                        component
                    )
                }
                is GeneratedComponentManager<*> -> {
                    unwrapComponent(
                        androidClass,
                        component.component()
                    )
                }
                else -> {
                    // Reached for any holder that is neither type, for example a plain Object; the
                    // message names its runtime class and the two accepted interfaces.
                    throw IllegalStateException(
                        "Given component holder " +
                            component.javaClass.toString() +
                            " does not implement " +
                            GeneratedComponent::class.java.toString() + " or " +
                            GeneratedComponentManager::class.java.toString()
                    )
                }
            }
        }

        /**
         * Its only effect is to look up the node with Nodes.requireNode and call
         * invalidateMeasurement, which asks Compose to measure that layout node again on the next
         * pass; nothing here touches an animation directly.
         */
        @JvmStatic
        fun cancelPendingAnimations(
            owner: LayoutModifierNode
        ) {
            Nodes.requireNode(owner).invalidateMeasurement()
        }

        /**
         * Returns how far, in pixels, the visible item with the given key sits from the position
         * that would center it in the viewport. 0 comes back both for a centered item and for a
         * key that is not currently visible, so callers cannot distinguish the two.
         */
        @JvmStatic
        fun getItemOffsetByKey(
            layoutInfo: LazyListLayoutInfo,
            key: Int
        ): Float {
            // Only visibleItemsInfo is searched, and the key is compared with == against a boxed
            // Int, so a key stored as a Long or a String never matches; with duplicate keys the
            // first visible one wins.
            val itemInfo = (layoutInfo.visibleItemsInfo as Iterable<*>)
                .firstOrNull {
                    (it as LazyListItemInfo).key == key
                } as LazyListItemInfo?
            return (itemInfo?.let { info ->
                val itemSize = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                val s = info as LazyListItemInfo
                // itemSize is the sum of the viewport's end and start offsets, and half of what
                // remains after the item's size is its centered start. Example: start 0, end 1000,
                // size 200 gives (1000 - 200) / 2 = 400; an item at offset 500 then returns 100,
                // meaning it sits 100 px past center, and one at 300 returns -100.
                val itemStart = (itemSize - s.size) / 2F
                s.offset - itemStart
                }
                ?: 0f
                )
        }

        /**
         * Makes the TextView's line height equal lineHeight pixels by adding the difference from
         * the font's own interline spacing, which Paint.getFontMetricsInt(null) returns, while
         * keeping the multiplier at 1.
         */
        @JvmStatic
        fun setLineSpacingCompat(
            textView: TextView,
            lineHeight: Int
        ) {
            Images.requireNonNegative(lineHeight)
            val defaultPxLineHeight = textView.paint.getFontMetricsInt(
                /* fmi = */ null
            )
            // When the values already match, setLineSpacing is not called at all, so any extra
            // spacing set earlier on this view stays in place. Example: font spacing 19 and
            // lineHeight 24 add 5 px; lineHeight 16 adds -3 px and tightens the lines.
            if (lineHeight != defaultPxLineHeight) {
                textView.setLineSpacing(
                    /* add = */ (lineHeight - defaultPxLineHeight)
                        .toFloat(),
                    /* mult = */ 1f
                )
            }
        }

        /**
         * Returns the packed text range of the characters that rangeForRect finds inside
         * localPosition, or TextRanges.ZERO when the layout result or the text node's coordinates
         * are not available yet, for example before the first layout pass. softWap is passed
         * through unchanged as rangeForRect's second argument.
         */
        @JvmStatic
        fun getCursorOffset(
            layoutCoords: TextLayoutState,
            localPosition: Rect,
            softWap: Int
        ): Long {
            val textLayoutResult =
                layoutCoords.layoutResult()?.value?.multiParagraph
            val positionOnScreen =
                layoutCoords.textLayoutNodeCoordinates
            val inclusionStrategy = InclusionStrategies.containsCenter
            if (textLayoutResult == null || positionOnScreen == null) {
                return TextRanges.ZERO
            }

            // The rect is shifted by the offset toWindow returns for the node's origin, 0L, before
            // the range query; Rect.translate returns a new Rect, so localPosition itself is left
            // as it was.
            val positionOnText =
                localPosition.translate(
                    positionOnScreen.toWindow(
                        0L
                    )
                )

            val textOffset =
                textLayoutResult
                    .rangeForRect(
                        positionOnText,
                        softWap,
                        inclusionStrategy
                    )

            return textOffset
        }

        /**
         * Hit-tests two rects against the same text layout and returns one packed range that
         * covers both hits, using the smaller of their starts and the larger of their ends.
         */
        @JvmStatic
        fun getCombinedOffsetRange(
            layoutCoords: TextLayoutState,
            startLocalPosition: Rect,
            endLocalPosition: Rect,
            softWap: Int
        ): Long {
            val startOffset =
                getCursorOffset(
                    layoutCoords = layoutCoords,
                    localPosition = startLocalPosition,
                    softWap = softWap
                )
            // A rect that hits no characters yields a collapsed range. If the start rect does, the
            // result is ZERO and the end rect is never queried; a miss on the end rect likewise
            // discards the start's hit.
            if (TextRanges.isCollapsed(startOffset))
                return TextRanges.ZERO

            val endOffset =
                getCursorOffset(
                    layoutCoords = layoutCoords,
                    localPosition = endLocalPosition,
                    softWap = softWap
                )
            if (TextRanges.isCollapsed(endOffset))
                return TextRanges.ZERO

            // Start is packed in the high 32 bits, end in the low 32 bits
            val start = (startOffset shr 32).toInt()
            // For example, a start rect giving (3, 7) and an end rect giving (10, 15) produce the
            // range (3, 15), and so do the two rects the other way round.
            val end = (endOffset and 0xffffffffL).toInt()
            return RangePacking.pack(
                kotlin.math.min(start, (endOffset shr 32).toInt()),
                kotlin.math.max((startOffset and 0xffffffffL).toInt(), end)
            )
        }

        /**
         * Purchase.getProducts lists the product ids of the purchase; first() throws
         * NoSuchElementException if that list is empty, and any further ids are ignored.
         */
        @JvmStatic
        fun getFirstProductId(purchase: Purchase): String {
            return purchase.products.first()
        }

        /**
         * Reads the raw entry for key from the configuration's props map with no default, so null
         * covers both a missing key and a key stored with a null value.
         */
        @JvmStatic
        fun getLocalValue(
            providerValues: SemanticsConfiguration,
            key: SemanticsPropertyKey<*>
        ): Any? {
            return providerValues.props[key]
        }

        /**
         * Returns the index of the line under dragPosition, or -1 when the point lies outside that
         * line's top and bottom or outside the text's horizontal extent, each bound widened by the
         * touch slop.
         */
        @JvmStatic
        fun findLineAtPosition(
            textLayoutResult: MultiParagraph,
            dragPosition: Long,
            handleSize: ViewConfiguration?
        ): Int {
            val extraSize = handleSize?.touchSlop() ?: 0f
            // getLineForVerticalPosition maps a y above or below the text to the nearest line, so
            // the bounds test below is what rejects such points.
            val lineIndex = textLayoutResult
                .getLineForVerticalPosition(
                    Offsets.y(dragPosition)
                )

            if ((Offsets.y(dragPosition) <
                    textLayoutResult
                        .getLineTop(
                            lineIndex
                        ) - extraSize) ||

                (Offsets.y(dragPosition) >
                    textLayoutResult
                        .getLineBottom(
                            lineIndex
                        ) + extraSize) ||

                (Offsets.x(dragPosition) < -extraSize) ||
                (Offsets.x(dragPosition) > textLayoutResult.width + extraSize)
            ) {
                return -1
            }

            return lineIndex
        }

        /**
         * Resolves the DestinationSpec for a back stack entry: pick the registered controller
         * whose graph matches the entry's root route, read that holder's graphs map, and fall back
         * through the parent graph when the entry's own route is not a key there. Entries that
         * resolve to a nav graph are rejected with an IllegalStateException.
         */
        @JvmStatic
        fun getCurrentDestination(
            navBackStackEntry: androidx.navigation.NavBackStackEntry
        ): DestinationSpec<*> {
            // The route of the last destination in Destinations.hierarchy is what each registered
            // controller's graph route is compared with to find candidate controllers.
            val rootRoute =
                (Destinations.hierarchy(navBackStackEntry.destination).last() as NavDestination).route

            val destinationsSameRoute = ArrayList<NavController>()
            // Candidates keep the iteration order of NavRegistry.holders, and that order decides
            // which controller counts as first in every fallback below.
            for (controller in NavRegistry.holders.keys) {
                if ((controller as NavController).graph.route == rootRoute) {
                    destinationsSameRoute.add(controller)
                }
            }

            // No candidate at all, or a null holder for the chosen one, leads to the
            // IllegalStateException after the when.
            val allDestinations: GraphHolder? = when {
                // A single candidate is used without checking that its back stack actually holds
                // this entry.
                destinationsSameRoute.size == 1 -> {
                    NavRegistry.holderFor(
                        destinationsSameRoute.first()
                    )
                }

                // With several candidates, the one whose getBackStackEntry(route) returns an entry
                // equal to this one is preferred; getBackStackEntry throws when the route is
                // absent from that controller, and runCatching turns that into a non-match.
                destinationsSameRoute.isNotEmpty() -> {
                    val destinationSameId =
                        destinationsSameRoute.firstOrNull { controller ->
                            val route = navBackStackEntry.destination.route
                            // An entry whose destination has no route never matches, so the first
                            // candidate's holder is used.
                            if (route != null) {
                                runCatching {
                                    controller.getBackStackEntry(
                                        /* route = */ route
                                    )
                                }.getOrNull() == navBackStackEntry
                            } else {
                                false
                            }
                        }

                    // If the matching controller has no holder, the first candidate's holder is
                    // tried before giving up.
                    if (destinationSameId != null) {
                        NavRegistry.holderFor(destinationSameId)
                            ?: NavRegistry.holderFor(destinationsSameRoute.first())
                    } else {
                        NavRegistry.holderFor(destinationsSameRoute.first())
                    }
                }

                else -> null
            }
                ?: throw IllegalStateException(
                    "Cannot call NavBackStackEntry.route() " +
                        "before DestinationsNavHost!"
                )

            val graphs = allDestinations.graphs
            // destination.route!! throws NullPointerException for a routeless destination. A hit
            // here is a NavGraphSpec, so unless that object is also a DestinationSpec the call
            // ends in the exception for graph entries.
            var route: Any? = graphs[navBackStackEntry.destination.route!!] as NavGraphSpec?
            if (route == null) {
                var navGraph: NavGraphSpec? = null
                val parent = navBackStackEntry.destination.parent
                if (parent != null) {
                    navGraph = graphs[parent.route!!] as NavGraphSpec?
                }
                // If the entry has no parent, or the parent's route is not in graphs, !! throws
                // NullPointerException here.
                val parentGraph = navGraph!!
                val destinationRoute = navBackStackEntry.destination.route
                // Inside the parent graph the destination is looked up by its own route; when that
                // finds nothing, the parent's start destination is returned instead, so an unknown
                // route can resolve to a different screen.
                route = (if (destinationRoute != null) {
                    ComposeExtensions.findDestination(parentGraph, destinationRoute)
                } else {
                    null
                }) ?: ComposeExtensions.startDestination(parentGraph)
            }

            if (route is DestinationSpec<*>) {
                return route
            }
            if (route is NavGraphSpec) {
                throw IllegalStateException(
                    "Cannot call `destination()` for a NavBackStackEntry which corresponds to a nav graph, use `route()` instead!"
                )
            }
            // Reached only when the resolved object is neither a DestinationSpec nor a
            // NavGraphSpec.
            throw NoWhenBranchMatchedException()
        }

        /**
         * Returns true only when the display with id 0 reports HDR and its capabilities list type
         * 1; a missing DisplayManager, a missing display or a non-HDR display all give false.
         */
        @JvmStatic
        fun supportsHdr(
            context: Context
        ): Boolean {
            val display = (context
                .getSystemService("display") as DisplayManager?)
                ?.getDisplay(
                    /* displayId = */ 0
                )

            if (display != null && display.isHdr) {
                // HDR type 1 is Dolby Vision
                return display.hdrCapabilities.supportedHdrTypes
                    .any {
                        it == 1
                    }
            }

            return false
        }

        /**
         * Each call adds a new BackPressCallback wrapping onBackPressed, so calling it twice
         * registers two callbacks. With a lifecycle owner the dispatcher only runs the callback
         * while the owner is at least STARTED and removes it once the owner is destroyed; among
         * enabled callbacks the one added last runs first.
         */
        @JvmStatic
        fun addBackPressCallback(
            backPressDispatcher: OnBackPressedDispatcher,
            lifecycleOwner: LifecycleOwner?,
            onBackPressed: (Any?) -> Unit
        ) {
            backPressDispatcher.addCallback(
                /* owner = */ lifecycleOwner,
                /* onBackPressedCallback = */ BackPressCallback(
                    onBackPressed
                )
            )
        }

        /**
         * Creates a Unit state meant to be paired with notifyStateChanged. Every write stores the
         * same Unit, so whether a write wakes its readers depends entirely on
         * Sentinel.neverEqualPolicy; under a structural-equality policy no write after the first
         * would count as a change.
         */
        @JvmStatic
        fun createUnitState(): MutableState<Unit> {
            val unit = Unit
            ComposeRuntime.prepare()
            return ComposeRuntime.mutableStateWithPolicy(
                unit,
                Sentinel.neverEqualPolicy
            )
        }

        /**
         * Maps a product to a PlanDuration: in-app products are LIFETIME, and a subscription takes
         * the ISO 8601 billing period of the first paid pricing phase of its first offer. Example:
         * phases [P1W free trial, P1M paid] give ONE_MONTH, because the zero-priced phase is
         * skipped.
         */
        @JvmStatic
        fun toSubscriptionPeriod(
            details: ProductDetails
        ): PlanDuration {
            return when (details.productType) {
                "subs" -> {
                    // Billing period of the first non-free pricing phase
                    val billingPeriod =
                        (details.offers?.first() as ProductDetails.SubscriptionOfferDetails?)
                            ?.phases
                            ?.items
                            ?.let { phases ->
                                (phases.firstOrNull { (it as ProductDetails.PricingPhase).priceMicros != 0L } as ProductDetails.PricingPhase?)
                                    ?.billingPeriod
                            }

                    // A null period, from no paid phase or a null offers or phases list, falls
                    // into else and throws IllegalArgumentException, like any unlisted period such
                    // as P2W or P3Y; an empty offers list throws NoSuchElementException from
                    // first() before this point.
                    when (billingPeriod) {
                        "P1M" -> PlanDuration.ONE_MONTH
                        "P1W" -> PlanDuration.ONE_WEEK
                        "P1Y" -> PlanDuration.ONE_YEAR
                        "P3M" -> PlanDuration.THREE_MONTHS
                        "P6M" -> PlanDuration.SIX_MONTHS
                        else ->
                            throw IllegalArgumentException(SpacedStrings.concat("Unknown duration ", billingPeriod))
                    }
                }
                "inapp" -> PlanDuration.LIFETIME
                else -> throw IllegalArgumentException(SpacedStrings.concat("Unknown ProductType ", details.productType))
            }
        }

        /**
         * Returns the free-trial length in days from the first zero-priced phase of the first
         * offer. It gives 0 for in-app products, for subscriptions with no such phase and for any
         * period the parser below cannot read; an unknown product type is not caught and
         * propagates as IllegalStateException from error().
         */
        @JvmStatic
        fun getFreeTrialDays(
            details: ProductDetails
        ): Int {
            // inapp is answered before any offer is read. For subs, getOrNull(0) lets an empty
            // offers list return 0 instead of throwing, unlike first() in toSubscriptionPeriod,
            // and the elvis return leaves the whole function with 0.
            return when (details.productType) {
                "inapp" -> 0
                "subs" -> {
                    // Billing period of the first free pricing phase, e.g. "P7D"
                    val trialPeriod =
                        (details.offers?.getOrNull(0) as ProductDetails.SubscriptionOfferDetails?)
                            ?.phases
                            ?.items
                            ?.let { phases ->
                                (phases.firstOrNull { (it as ProductDetails.PricingPhase).priceMicros == 0L } as ProductDetails.PricingPhase?)
                                    ?.billingPeriod
                            }
                            ?: return 0

                    // The last character picks the unit and all digits are joined into the count,
                    // with a month taken as 30 days. Examples: P7D gives 7, P2W gives 14, P1M
                    // gives 30; P1Y hits error() and runCatching turns it into 0, as does a period
                    // with no digits, whose empty string fails toInt().
                    runCatching {
                        val daysParam =
                            trialPeriod.lastOrNull()

                        val daysMultiplayer =
                            when (daysParam) {
                                'D' -> 1
                                'W' -> 7
                                'M' -> 30
                                else -> error(
                                    "Invalid trial " +
                                        "period format"
                                )
                            }
                        // Only digits are kept, so the leading P and the unit letter drop out
                        // before toInt().
                        trialPeriod.filter {
                            char ->

                            char
                                .isDigit()
                        }
                        .toInt() *
                            daysMultiplayer
                    }.getOrDefault(
                        /* defaultValue = */ 0
                    )
                }
                else -> error("Unsupported ProductType ${details.productType}")
            }
        }

        /**
         * Completes the task from a Play services Status: success passes result through, failure
         * stores the ApiException built by ApiExceptionUtil.fromStatus. setResult and setException
         * throw if the task is already complete, so this must run at most once per
         * TaskCompletionSource; trySetTaskResult is the variant for completions that may race.
         */
        @JvmStatic
        fun completeTask(
            status: Status,
            result: Any?,
            taskCompletionSource: TaskCompletionSource<Any?>
        ) {
            if (status.isSuccess) {
                taskCompletionSource.setResult(
                    result
                )
            } else {
                taskCompletionSource.setException(
                    ApiExceptionUtil.fromStatus(
                        status
                    )
                )
            }
        }

        /**
         * Same mapping as completeTask, but a task that is already complete is left as it was and
         * false is returned instead of throwing; true means this call completed it.
         */
        @JvmStatic
        fun trySetTaskResult(
            status: Status,
            result: Any?,
            taskCompletionSource: TaskCompletionSource<Any?>
        ): Boolean {
            if (status.isSuccess) {
                return taskCompletionSource.trySetResult(
                    result
                )
            } else {
                return taskCompletionSource.trySetException(
                    ApiExceptionUtil.fromStatus(
                        status
                    )
                )
            }
        }

        /**
         * Names the overflow codes 1, 2 and 3; every other value, including 0 and negatives, gives
         * "Invalid".
         */
        @JvmStatic
        fun overflowName(overflow: Int): String {
            return if (sameValue(overflow, 1))
                "Clip"
            else if (sameValue(overflow, 2))
                "Ellipsis"
            else if (sameValue(overflow, 3))
                "Visible"
            else
               "Invalid"
        }

        /**
         * Writes Unit into a state made by createUnitState; readers of state.value recompose only
         * if that state's policy counts the write as a change.
         */
        @JvmStatic
        fun notifyStateChanged(state: MutableState<Unit>) {
            state.value = Unit
        }

        /**
         * word holds a line index, and the answer comes from bidi directions: at a line's start or
         * end it is true when the paragraph direction there differs from the run direction at
         * offsetIx, and elsewhere it is true when the run direction changes between offsetIx - 1
         * and offsetIx.
         */
        @JvmStatic
        fun isWordBoundary(
            intl: TextLayout,
            offsetIx: Int
        ): Boolean {
            val word = intl.getLineForOffset(offsetIx)

            when {
                offsetIx == intl.getLineStart(word) ||
                    offsetIx == intl.lineEnd(
                        word,
                        false
                ) -> {
                    when (intl.paragraphDirection(offsetIx)) {
                        intl.bidiRunDirection(offsetIx) -> {
                            return false
                        }

                        else -> {
                            return true
                        }
                    }
                }

                // Example: an offset inside a left-to-right run of a left-to-right paragraph, away
                // from line edges, has the same direction on both sides and gives false; the first
                // offset of an embedded right-to-left word gives true.
                intl.bidiRunDirection(offsetIx) ==
                    intl.bidiRunDirection(offsetIx - 1) -> {
                    return false
                }
            }

            return true
        }

        /**
         * Accepts everything Character.isWhitespace accepts and code point 160 as well;
         * isBreakableSpace builds on this set.
         */
        @JvmStatic
        fun isWhitespaceChar(codePoint: Int): Boolean {
            return Character.isWhitespace(
                /* codePoint = */ codePoint
            ) || codePoint == 160
        }

        /**
         * Only the seven Character.getType categories listed count; any other category, such as
         * letters or digits, gives false.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Unicode general categories of punctuation characters
            return when (Character.getType(codePoint)) {
                23,
                20,
                22,
                30,
                29,
                24,
                21 ->
                    true

                else -> false
            }
        }

        /**
         * A code point is breakable when isWhitespaceChar accepts it and it is not one of the
         * three excluded kinds, so code point 160 counts as breakable here. Example: a tab passes
         * both checks and returns true; a line feed is whitespace but code point 10 is excluded,
         * so it returns false.
         */
        @JvmStatic
        fun isBreakableSpace(codePoint: Int): Boolean {
            if (isWhitespaceChar(codePoint)) {
                val type = Character.getType(codePoint)
                // Excludes paragraph and line separators and line feed
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        /**
         * Resolves attribute against the context's theme, following references to the final value
         * because resolveRefs is true; returns a fresh TypedValue on success and null when the
         * theme does not define the attribute.
         */
        @JvmStatic
        fun resolveTypedValue(
            context: Context,
            attribute: Int
        ): TypedValue? {
            val tv = TypedValue()
            val resolved =
                context.theme
                    .resolveAttribute(
                        /* resid = */ attribute,
                        /* outValue = */ tv,
                        /* resolveRefs = */ true
                    )
            return when {
                !resolved -> {
                    null
                }

                else -> {
                    tv
                }
            }
        }

        /**
         * Returns the data field of the resolved value, whose meaning depends on the value's type,
         * such as a color int for a color attribute. An unset attribute throws
         * IllegalArgumentException naming attributeName and the attribute's resource name;
         * getResourceName itself throws Resources.NotFoundException for an id that is not a
         * resource, and that exception then surfaces instead.
         */
        @JvmStatic
        fun resolveThemeAttribute(
            context: Context,
            attributeName: String,
            attribute: Int
        ): Int {
            val resolvedAttribute =
                resolveTypedValue(
                    context = context,
                    attribute = attribute
                ) ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for " +
                            "the %2\$s attribute to be set in your " +

                        "app theme. You can either set the attribute " +
                            "in your theme or update your theme to " +
                            "inherit from Theme.MaterialComponents (or a " +
                            "descendant).",
                        attributeName,
                        context.resources
                            .getResourceName(
                                /* resid = */ attribute
                            )
                    )
                )
            return resolvedAttribute.data
        }

        /**
         * Converts a map into a JSONObject, converting each value with toJsonValue; a null map
         * returns null. Entries whose key is not a String are skipped without notice, and an entry
         * whose converted value is null is not stored, because JSONObject.put with null removes
         * the name.
         */
        @JvmStatic
        fun toJsonObject(map: Map<*, *>?): JSONObject? {
            if (map == null) {
                return null
            }
            val json = JSONObject()

            // A NaN or infinite Double among the values makes put throw JSONException, which is
            // not caught here.
            for (entry in map.entries) {
                val key = entry.key as? String
                    ?: continue
                json.put(
                    key,
                    toJsonValue(
                        value = entry.value
                    )
                )
            }

            return json
        }

        /**
         * Turns org.json values back into Kotlin collections: objects become LinkedHashMaps via
         * toMap, arrays become MutableLists, both converted element by element, and
         * JSONObject.NULL becomes null. BigDecimal is narrowed to Double, so extra digits are
         * rounded away, for example 0.30000000000000000001 becomes 0.3; strings, booleans and
         * other numbers pass through unchanged.
         */
        @JvmStatic
        fun fromJsonValue(value: Any?): Any? {
            return when {
                value is JSONObject -> {
                    toMap(
                        obj = value
                    )
                }

                value is JSONArray -> {
                    // value[index] reads each element in turn, so the list keeps the array's order
                    // and length.
                    MutableList(
                        size = value.length()
                    ) {
                        index ->

                        fromJsonValue(
                            value = value[index]
                        )
                    }
                }

                value is BigDecimal -> {
                    value.toDouble()
                }

                (value == JSONObject.NULL) -> {
                    null
                }
                else -> {
                    value
                }
            }
        }

        /**
         * Works the other way from fromJsonValue: maps become JSONObjects, and both collections
         * and object arrays become JSONArrays with every element converted recursively. Primitive
         * arrays such as IntArray are not Array<*>, so they reach the last branch unconverted, as
         * do null, strings and numbers; a Set read back through fromJsonValue comes out as a List.
         */
        @JvmStatic
        fun toJsonValue(value: Any?): Any? {
            return when (value) {
                is Map<*, *> -> {
                    toJsonObject(
                        map = value
                    )
                }

                is Collection<*> -> {
                    JSONArray()
                        .also { array ->

                            value.forEach {
                                array.put(
                                    /* value = */ toJsonValue(
                                        value = it
                                    )
                                )
                            }
                        }
                }

                is Array<*> -> {
                    JSONArray()
                        .also { array ->

                            value.forEach {
                                array.put(
                                    /* value = */ toJsonValue(
                                        value = it
                                    )
                                )
                            }
                        }
                }

                else -> {
                    value
                }
            }
        }

        /**
         * Builds an insertion-ordered map in the order obj.keys() yields; every key comes from obj
         * itself, so obj[it] always finds it, and JSON nulls arrive as JSONObject.NULL and end up
         * as null through fromJsonValue.
         */
        @JvmStatic
        fun toMap(obj: JSONObject): LinkedHashMap<String, Any?> {
            return obj.keys()
                .asSequence()
                .associateWithTo(LinkedHashMap<String, Any?>()) {
                    fromJsonValue(
                        value = obj[it]
                    )
                }
        }

        /**
         * Plain Int equality; overflowName uses it to compare overflow codes.
         */
        @JvmStatic
        fun sameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Builds a channel from a requested capacity and overflow policy. The value 1 in
         * defaultsMask forces capacity 0 and the value 2 forces SUSPEND, replacing whatever was
         * passed, so mask 3 always yields BufferedChannel(0). A null overflow is not SUSPEND and
         * therefore takes the dropping branches.
         */
        @JvmStatic
        fun createChannel(
            requestedCapacity: Int,
            defaultsMask: Int,
            requestedOverflow: BufferOverflow?
        ): BufferedChannel<Any?> {
            var capacity = requestedCapacity
            var onBufferOverflow = requestedOverflow
            if ((defaultsMask and 1) != 0) {
                capacity = 0
            }
            if ((defaultsMask and 2) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND
            }
            val channel: BufferedChannel<Any?>
            // Capacity -2 asks for the default size: SUSPEND gives a BufferedChannel of
            // ChannelDefaults.capacity, and any other policy gives a one-element ConflatedChannel
            // with that policy.
            if (capacity != -2) {
                // -1 is the conflated request named in the exception message; it accepts only
                // SUSPEND and then becomes a one-element ConflatedChannel that drops the oldest
                // element.
                if (capacity != -1) {
                    channel = if (capacity != 0) {
                        // Other non-zero sizes below Int.MAX_VALUE keep their size: SUSPEND gives
                        // BufferedChannel(capacity) and a dropping policy gives
                        // ConflatedChannel(capacity, policy). Example: 5 with DROP_OLDEST gives
                        // ConflatedChannel(5, DROP_OLDEST).
                        if (capacity != Int.MAX_VALUE) {
                            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                                BufferedChannel<Any?>(capacity)
                            } else {
                                ConflatedChannel<Any?>(capacity, onBufferOverflow)
                            }
                        } else {
                            // Int.MAX_VALUE gives an unbounded BufferedChannel whatever the
                            // overflow policy.
                            BufferedChannel<Any?>(Int.MAX_VALUE)
                        }
                    } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<Any?>(0)
                    } else {
                        // Capacity 0 with a dropping policy becomes a one-element
                        // ConflatedChannel; only SUSPEND keeps the zero-size BufferedChannel
                        // above.
                        ConflatedChannel<Any?>(1, onBufferOverflow)
                    }
                } else {
                    if (onBufferOverflow != BufferOverflow.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    val dropOldest = BufferOverflow.DROP_OLDEST
                    channel = ConflatedChannel<Any?>(1, dropOldest)
                }
            } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
                val defaultCapacity = ChannelDefaults.capacity
                channel = BufferedChannel<Any?>(defaultCapacity)
            } else {
                channel = ConflatedChannel<Any?>(1, onBufferOverflow)
            }
            return channel
        }

        /**
         * Returns a KFunction bound to viewModel's handleAction, inside two replace groups that
         * both close before returning. composer.changed compares by equality, so the FunctionRef
         * is rebuilt only when a non-equal viewModel arrives; otherwise the same object comes back
         * every composition, which keeps the listener startContent receives unchanged for its
         * identity check.
         */
        @JvmStatic
        fun rememberActionHandler(viewModel: MviViewModel, composer: Composer): KFunction<*> {
            composer.startReplaceGroup(-632377307)
            composer.startReplaceGroup(744461710)
            val changed = composer.changed(viewModel)
            var handler = composer.rememberedValue()
            if (changed || handler === Composer.Empty) {
                handler = FunctionRef(
                    1, viewModel, MviViewModel::class.java, "handleAction",
                    "handleAction(Lreshoot/app/core/ui/mvi/contract/ViewAction;)V", 0, 6
                )
                composer.updateRememberedValue(handler)
            }
            val function = handler as KFunction<*>
            composer.endNodeOrGroup(false)
            composer.endNodeOrGroup(false)
            return function
        }

        /**
         * Draws the image at imageUri filling its box, blurred by blurRadius, with a box of
         * overlayColor on top. In inspection mode it draws only the overlay-colored box and loads
         * no image.
         */
        @JvmStatic
        fun blurredImage(
            imageUri: Uri,
            blurRadius: Float,
            overlayColor: Long,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1254983133)
            // Each argument owns a three-bit slot of changed: imageUri bits 1 to 3, blurRadius 4
            // to 6, overlayColor 7 to 9, modifier 10 to 12. A slot the caller left at zero is
            // filled here with the higher value when the argument changed since the last
            // composition and the lower one when not (4 or 2, 32 or 16, 256 or 128, 2048 or 1024).
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(imageUri)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(blurRadius)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(overlayColor)) 256 else 128)
            }
            val skipCheck = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changed(modifier)) 2048 else 1024)
            } else {
                dirty
            }
            // 0x493 picks bit 0 and the low bit of each slot, and 1170 means bit 0 is clear and
            // all four slots report unchanged. Example: uri unchanged (2), blurRadius passed as
            // 0x30, overlayColor unchanged (128) and modifier passed as 0xc00 total 3250, and 3250
            // and 0x493 = 1170, so while isSkipping() the whole body is skipped.
            if ((skipCheck and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The context feeds the image request builders, and inspectionMode picks between
                // the placeholder branch and the real one; each branch sits in its own replace
                // group, so switching between them replaces the content instead of shifting slots.
                val context = composer.consume(LocalContext) as Context
                val inspectionMode = composer.consume(Locals.inspectionMode) as Boolean
                val shape = Shapes.rectangle
                if (inspectionMode) {
                    composer.startReplaceGroup(-931829045)
                    Boxes.box(uimodifier.Backgrounds.background(modifier, overlayColor, shape), composer, 0)
                    composer.endNodeOrGroup(false)
                } else {
                    composer.startReplaceGroup(-931729566)
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeSetters.nodeFactory
                    // startReusableNode opens the Box's layout node: while inserting, a new node
                    // comes from the factory, otherwise the existing one is reused. The measure
                    // policy, composition locals, compound key hash and modifier are then pushed
                    // into it, and everything emitted before the matching endNodeOrGroup(true)
                    // becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.update(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The compound key hash is written only on insert or when the remembered copy
                    // differs, which saves the update on ordinary recompositions.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(composer, materialized, NodeSetters.setModifier)
                    // Render effects can blur from Android 12 on; older versions blur the bitmap
                    val renderEffectSupported = Platform.atLeastSdk(31)
                    val crop = Scalings.crop
                    if (renderEffectSupported) {
                        composer.startReplaceGroup(-148489032)
                        // On the render-effect path the image loads unblurred and the blur is
                        // applied at draw time through a graphics layer whose BlurEffect uses
                        // blurRadius for both axes.
                        val builder = RequestBuilder(context)
                        builder.data = imageUri
                        builder.applyDefaults()
                        val request = builder.build()
                        val fillMaxSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
                        val minRadius = 0f
                        if (blurRadius.compareTo(minRadius) > 0) {
                            blurRadius.compareTo(minRadius)
                        }
                        AsyncImages.asyncImage(
                            request, "image",
                            graphics.GraphicsLayers.graphicsLayer(fillMaxSize, BlurEffect(blurRadius, blurRadius, 0, true)),
                            crop, composer, 1572912, 4024
                        )
                        composer.endNodeOrGroup(false)
                    } else {
                        composer.startReplaceGroup(-148023164)
                        val builder = RequestBuilder(context)
                        builder.data = imageUri
                        // On older versions the blur is baked into the loaded bitmap by
                        // BlurTransformation in the request, so the image's modifier carries no
                        // graphics layer.
                        builder.transformations = Lists.toImmutable(listOf(BlurTransformation(blurRadius, context)))
                        builder.applyDefaults()
                        AsyncImages.asyncImage(
                            builder.build(), "image", androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, crop, composer,
                            1573296, 4024
                        )
                        composer.endNodeOrGroup(false)
                    }
                    // The overlay box is emitted after the image, and later Box children draw on
                    // top, so overlayColor tints the blurred photo.
                    Boxes.box(
                        uimodifier.Backgrounds.background(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, overlayColor, shape),
                        composer, 0
                    )
                    // endNodeOrGroup(true) closes the Box node opened by startReusableNode and the
                    // following false closes the replace group around it; the two must stay in
                    // this order.
                    composer.endNodeOrGroup(true)
                    composer.endNodeOrGroup(false)
                }
            }
            // endRestartGroup returns null when nothing in the group can ask it to rerun.
            // Otherwise the restart block reruns blurredImage with the same arguments and the
            // caller's changed, not dirty, so each rerun derives its own slots again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = BlurredImageRestart(imageUri, blurRadius, overlayColor, modifier, changed)
            }
        }

        /**
         * Emits nothing. When changed is 0 and the composer is skipping the group is skipped,
         * otherwise it simply closes empty, so both paths leave the same result on screen.
         */
        @JvmStatic
        fun emptyComposable(changed: Int, composer: Composer) {
            composer.startRestartGroup(-31758540)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = EmptyRestart(changed, 0)
            }
        }

        /**
         * A clickable column without ripple showing label's icon above its text in 16 sp type with
         * a 24 sp line height; tapping runs onClick through a remembered ClickAction.
         */
        @JvmStatic
        fun eyeLabel(label: IconLabel, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(609268694)
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                (if (composer.changedInstance(onClick)) 32 else 16)
            // 0x13 checks bit 0 and the low bit of slots 0 and 1, and 18 means both report
            // unchanged. Example: an unchanged label (2) and a new onClick (32) give 34, and 34
            // and 0x13 = 2, so the body runs even while skipping.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerHorizontally = Alignments.centerHorizontally
                val base = BaseModifier.instance
                composer.startReplaceGroup(-626714490)
                // The ClickAction is rebuilt only when onClick's slot holds 32 or nothing is
                // remembered yet; since changedInstance compares identity, a caller passing a
                // fresh lambda each time rebuilds it each time.
                val invalid = (dirty and 0x70) == 32
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = ClickAction(1, onClick)
                    composer.updateRememberedValue(action)
                }
                val clickAction = action as () -> Unit
                composer.endNodeOrGroup(false)
                // The column has no caller-supplied modifier, only the click handler on the base
                // modifier, so its size comes from its content.
                val clickableModifier = ComposeExtensions.clickableNoRipple(base, clickAction)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, clickableModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.update(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.update(composer, materialized, NodeSetters.setModifier)
                Images.image(
                    Painters.painterResource(label.iconRes, 0, composer), "eye", null, null, null, 0f, null,
                    composer, 48, 124
                )
                val text = label.text.resolve(composer)
                val weight = Weight.normal
                val fontSize = Platform.sp(16)
                val lineHeight = Platform.sp(24)
                val color = AppColors.primaryText
                Texts.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(color, fontSize, weight, 0L, 3, lineHeight, 16613368), composer, 0, 0, 65534
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ArgsRestart(label, changed, 5, onClick)
            }
        }

        /**
         * Entry composable for the start screen: obtains StartViewModel from the current
         * ViewModelStoreOwner through a Hilt factory, then passes the view model and navigator to
         * startEffects and its state and action handler to startContent.
         */
        @JvmStatic
        fun startScreen(navigator: StartNavigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(-799283670)
            val dirty = (if (composer.changed(navigator)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1890788296)
                // A missing owner throws IllegalStateException during composition, before any view
                // model is requested.
                val owner = StoreOwnerLocal.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeExtensions.hiltFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that supply default creation extras pass them on to the loader; every
                // other owner gets CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = ViewModelLoader.load(StartViewModel::class.java, owner, factory, extras, composer)
                composer.endNodeOrGroup(false)
                composer.endNodeOrGroup(false)
                val startViewModel = viewModel as StartViewModel
                // actionHandler stays the same object across recompositions while the view model
                // stays equal, and is later cast to (Any?) -> Unit for startContent.
                val actionHandler = rememberActionHandler(startViewModel, composer)
                // Reading state.value below subscribes this scope, so each new StartState
                // recomposes startScreen and is handed down to startContent.
                val state = ComposeHelpers.collectAsState(startViewModel.readOnlyState, composer)
                // shl 3 moves navigator from slot 0 into slot 1, where startEffects expects its
                // second argument, and and 0x70 drops everything else. Example: a changed
                // navigator gives 4 shl 3 = 32 and an unchanged one 2 shl 3 = 16; slot 0 stays
                // empty, so startEffects compares viewModel itself.
                startEffects(startViewModel, navigator, composer, (dirty shl 3) and 0x70)
                // changed 0 leaves every slot empty, so startContent compares state and the
                // listener on its own.
                startContent(state.value as StartState, actionHandler as (Any?) -> Unit, composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = NavigatorRestart(navigator, changed, 7)
            }
        }

        /**
         * Lays out the start screen in a full-size column inset by safe drawing padding: a top bar
         * whose close action wraps actionListener, a title, a spacer, a two-column 300-wide grid
         * whose items come from state, and a bottom spacer. The value passed with the title and
         * the two spacer heights depend on isCompactScreen: 24, 91 and 35 on compact screens, 96,
         * 44 and 332 otherwise.
         */
        @JvmStatic
        fun startContent(state: StartState, actionListener: (Any?) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(722317314)
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(actionListener)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerHorizontally = Alignments.centerHorizontally
                val base = BaseModifier.instance
                val screenModifier = LayoutElements.safeDrawingPadding(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, screenModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.update(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.update(composer, materialized, NodeSetters.setModifier)
                val toolbarConfig = ToolbarConfig(true, ToolbarIcon(4), null, 4)
                val fillWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base, 1.0f)
                composer.startReplaceGroup(-872653731)
                // listenerBits holds actionListener's slot; 32 there means a new listener
                // instance, and that alone rebuilds the close callback.
                val listenerBits = dirty and 0x70
                val listenerChanged = listenerBits == 32
                var close = composer.rememberedValue()
                val empty = Composer.Empty
                if (listenerChanged || close === empty) {
                    close = ActionCallback(13, actionListener)
                    composer.updateRememberedValue(close)
                }
                val closeAction = close as () -> Unit
                composer.endNodeOrGroup(false)
                CommonViews.topBar(fillWidth, closeAction, null, toolbarConfig, composer, 4102, 4)
                val title = SpacedStrings.spacedString(
                    base, if (helpers.ScreenHelpers.isCompactScreen(composer)) 24f else 96f, composer,
                    2131820787, composer
                )
                val color = AppColors.primaryText
                val weight = Weight.bold
                val fontSize = Platform.sp(28)
                val lineHeight = Platform.sp(32)
                val titleStyle = TextStyle(color, fontSize, weight, 0L, 3, lineHeight, 16613368)
                Texts.text(
                    title,
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(layout.LayoutModifiers.padding(base, 32f, 0.0f, 2),
                    1.0f), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532
                )
                val spacerModifier = if (helpers.ScreenHelpers.isCompactScreen(composer)) {
                    Sizes.height(base, 91.0f)
                } else {
                    Sizes.height(base, 44.0f)
                }
                Spacers.spacer(composer, spacerModifier)
                val cells = GridCells.Fixed(2)
                val spacing = Arrangements.spacing(20f)
                val lineSpacing = Arrangements.lineSpacing(56f)
                val gridModifier = androidx.compose.foundation.layout.SizeModifiers.width(base, 300f)
                composer.startReplaceGroup(-872619637)
                // changedInstance(state) stores state in a slot of its own, apart from the dirty
                // bits, so it must run on every composition in this position; the grid item
                // content is rebuilt when either state or the listener changes.
                val itemsChanged = composer.changedInstance(state) or (listenerBits == 32)
                var items = composer.rememberedValue()
                if (itemsChanged || items === empty) {
                    items = ItemContent(6, state, actionListener)
                    composer.updateRememberedValue(items)
                }
                val itemContent = items as (Any?) -> Unit
                composer.endNodeOrGroup(false)
                Grids.lazyGrid(cells, gridModifier, null, null, spacing, lineSpacing, null, false, itemContent, composer, 1769520, 412)
                Spacers.spacer(
                    composer,
                    if (helpers.ScreenHelpers.isCompactScreen(composer)) Sizes.height(base, 35.0f) else Sizes.height(base, 332.0f)
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ArgsRestart(state, changed, 4, actionListener)
            }
        }

        /**
         * Draws a chip through chip.ChipSurfaces.chipSurface using style's label and shape. When
         * the defaults group is not skipped, the elevation, backgroundColor and contentColor
         * arguments are replaced by Defaults.elevation, the palette color and its matching content
         * color, whatever the caller passed; the other arguments pass through.
         */
        @JvmStatic
        fun chip(
            style: ChipStyle,
            modifier: Modifier,
            outline: BorderStroke,
            elevation: Float,
            backgroundColor: Long,
            contentColor: Long,
            borderColor: Long,
            content: ComposableBlock,
            composer: Composer,
            changed: Int
        ) {
            var currentElevation = elevation
            var currentBackground = backgroundColor
            var currentContentColor = contentColor
            composer.startRestartGroup(1212945855)
            // style, outline and borderColor are compared here, while 0x12400 (1024 + 8192 +
            // 65536) marks the slots of elevation, backgroundColor and contentColor as unchanged
            // without comparing them.
            val dirty = changed or (if (composer.changedInstance(style)) 4 else 2) or
                (if (composer.changed(outline)) 256 else 128) or 0x12400 or
                (if (composer.changed(borderColor)) 1048576 else 524288)
            if ((0x492493 and dirty) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val defaultsDirty: Int
                // With the value 1 set in changed and the defaults still valid, the defaults group
                // is skipped and the parameter values are kept; otherwise the defaults are
                // recomputed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    defaultsDirty = dirty and 0x7fc00.inv()
                } else {
                    currentElevation = Defaults.elevation
                    currentBackground = (composer.consume(PaletteLocals.current) as androidx.compose.material.Colors).color()
                    currentContentColor = PaletteLocals.contentColorFor(currentBackground, composer)
                    // 0x7fc00 covers bits 10 to 18, the slots of elevation, backgroundColor and
                    // contentColor, so both branches clear their change bits before forwarding.
                    defaultsDirty = dirty and 0x7fc00.inv()
                }
                composer.endDefaults()
                val shape = style.shape
                // shl 6 moves every slot up two places to fit chipSurface's argument order:
                // outline's slot 2 lands on slot 4 (0xe000) and borderColor's slot 6 on slot 8
                // (0xe000000), the positions those values hold in the call, while the remaining
                // bits are fixed constants.
                val shifted = defaultsDirty shl 6
                chip.ChipSurfaces.chipSurface(
                    style.label, modifier, shape, false, outline, currentElevation, currentBackground,
                    currentContentColor, borderColor, content, composer,
                    (shifted and 0xe000000) or ((0xe000 and shifted) or 0x230) or 0x30000000
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the resolved elevation and colors, so a restart reruns
                // chip with the defaulted values rather than the ones first passed.
                scope.restartBlock = ChipRestart(
                    style, modifier, outline, currentElevation, currentBackground, currentContentColor,
                    borderColor, content, changed
                )
            }
        }

        /**
         * Holds the start screen's side effects: collects viewModel.eventFlow through an
         * EventCollector given the lifecycle owner and STARTED as the minimum state, hands events
         * to a NavigationEffect built for navigator, and installs a back handler that runs
         * BackAction on viewModel.
         */
        @JvmStatic
        fun startEffects(viewModel: StartViewModel, navigator: StartNavigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(1520287561)
            // viewModel's slot is compared by identity only when the caller left it empty, which
            // startScreen always does.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // navigator is compared only when the caller left its slot empty, by identity when
                // 0x40 is set in changed and by equality otherwise; startScreen always fills the
                // slot with 16 or 32, so this comparison never runs from there.
                val navigatorChanged = if ((changed and 0x40) == 0) {
                    composer.changed(navigator)
                } else {
                    composer.changedInstance(navigator)
                }
                dirty = dirty or (if (navigatorChanged) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-435470907)
                // The navigation callback is rebuilt when navigator's slot reports a change, or
                // when 0x40 is set and a new navigator instance arrives.
                val navigatorInvalid = (dirty and 0x70) == 32 ||
                    ((dirty and 0x40) != 0 && composer.changedInstance(navigator))
                var navigation = composer.rememberedValue()
                val empty = Composer.Empty
                if (navigatorInvalid || navigation === empty) {
                    navigation = NavigationEffect(navigator, null)
                    composer.updateRememberedValue(navigation)
                }
                val onEvent = navigation as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(-702187004)
                val lifecycleOwner = composer.consume(LifecycleLocals.localOwner) as LifecycleOwner
                val minState = Lifecycle.State.STARTED
                val unit = Unit
                composer.startReplaceGroup(-1472233675)
                val events = viewModel.eventFlow
                // or, unlike ||, evaluates both sides, so both changedInstance calls run every
                // time and each keeps its slot in the same place; a skipped call would shift every
                // remembered value after it.
                val sourcesChanged = composer.changedInstance(events) or composer.changedInstance(lifecycleOwner)
                // The collector is rebuilt when the minimum state, the flow, the lifecycle owner
                // or the navigation callback changes, so a new NavigationEffect also produces a
                // new collector.
                val collectorInvalid = composer.changed(minState) or sourcesChanged or composer.changedInstance(onEvent)
                var collector = composer.rememberedValue()
                if (collectorInvalid || collector === empty) {
                    collector = EventCollector(events, lifecycleOwner, onEvent, null)
                    composer.updateRememberedValue(collector)
                }
                val collectEvents = collector as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                EffectGroups.launchedInGroup(unit, collectEvents, composer, false, -435461936)
                val viewModelChanged = composer.changedInstance(viewModel)
                var back = composer.rememberedValue()
                // BackAction is rebuilt whenever a different viewModel instance arrives; this
                // remember sits inside the group opened for the lifecycle owner, which closes
                // right after it.
                if (viewModelChanged || back === empty) {
                    back = BackAction(viewModel, 0)
                    composer.updateRememberedValue(back)
                }
                val onBack = back as () -> Unit
                composer.endNodeOrGroup(false)
                CommonViews.backHandler(false, onBack, composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = EffectsRestart(viewModel, changed, 11, navigator)
            }
        }

        /**
         * A clickable rounded banner at least 208 tall: a weighted column with the pro logo, three
         * featureRow lines and a pill-shaped text styled as a button, followed by bannerAnimation
         * pinned to the row's bottom at 196 by 194.
         */
        @JvmStatic
        fun proBanner(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-363436627)
            val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val limitedModifier = androidx.compose.foundation.layout.SizeModifiers.defaultMinSize(modifier, 0.0f, 208f, 1)
                val background = Colors.background
                val cornerRadius = 32f
                // Background and clip use the same 32 corner shape, so the fill and the click
                // ripple follow the same rounded outline.
                val clippedModifier = ComposeHelpers.clip(
                    uimodifier.Backgrounds.background(limitedModifier, background, Corners.rounded(cornerRadius)),
                    Corners.rounded(cornerRadius)
                )
                composer.startReplaceGroup(949407536)
                // Only onClick's slot, bits 1 to 3, is compared; 4 there means a new instance,
                // which rebuilds the remembered ClickAction.
                val clickChanged = (dirty and 0xe) == 4
                var click = composer.rememberedValue()
                if (clickChanged || click === Composer.Empty) {
                    click = ClickAction(8, onClick)
                    composer.updateRememberedValue(click)
                }
                val clickAction = click as () -> Unit
                composer.endNodeOrGroup(false)
                val clickableModifier = uimodifier.Clickables.clickable(clippedModifier, false, null, clickAction, 7)
                val rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, clickableModifier)
                val factory = NodeSetters.nodeFactory
                // The row node opens here and stays open while the inner column node is emitted,
                // so the column and the animation become its children; the first
                // endNodeOrGroup(true) after the button text closes the column and the second
                // closes the row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.update(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeRuntime.update(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.update(composer, materialized, setModifier)
                val rowScope = RowScopeImpl.instance
                val base = BaseModifier.instance
                val weighted = rowScope.fillWeight()
                val padding = 20f
                val columnModifier = layout.LayoutModifiers.padding(weighted, padding, padding, 0.0f, padding, 4)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap()
                val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(composer, columnPolicy, setMeasurePolicy)
                ComposeRuntime.update(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeRuntime.update(composer, columnMaterialized, setModifier)
                Images.image(
                    Painters.painterResource(2131230998, 0, composer), "pro logo", null, null, null, 0.0f, null,
                    composer, 48, 124
                )
                // firstGap and buttonGap are reused as the two padding values of the button text,
                // so changing either gap also changes that padding.
                val firstGap = 12f
                featureRow(
                    SpacedStrings.spacedString(base, firstGap, composer, 2131821077, composer),
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base, 1.0f), composer, 48
                )
                val featureGap = 4f
                featureRow(
                    SpacedStrings.spacedString(base, featureGap, composer, 2131821078, composer),
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base, 1.0f), composer, 48
                )
                featureRow(
                    SpacedStrings.spacedString(base, featureGap, composer, 2131821079, composer),
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base, 1.0f), composer, 48
                )
                val buttonGap = 24f
                val buttonText = SpacedStrings.spacedString(base, buttonGap, composer, 2131821086, composer)
                val color = AppColors.primaryText
                val weight = Weight.normal
                val fontSize = Platform.sp(14)
                val lineHeight = Platform.sp(20)
                val buttonStyle = TextStyle(color, fontSize, weight, 0L, 0, lineHeight, 16646136)
                Texts.text(
                    buttonText,
                    layout.LayoutModifiers.padding(uimodifier.Backgrounds.background(base, Colors.foreground,
                    Corners.rounded(28f)), buttonGap, firstGap), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    buttonStyle, composer, 0, 0, 65532
                )
                composer.endNodeOrGroup(true)
                bannerAnimation(
                    rowScope.align(androidx.compose.foundation.layout.SizeModifiers.size(base, 196f, 194f), Alignments.bottom),
                    composer, 0
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = BannerRestart(onClick, modifier, changed, 2)
            }
        }

        /**
         * Plays an animation read from a raw resource, driven by the playback state from
         * PlaybackLocals; in inspection mode it draws a placeholder-colored rectangle instead and
         * reads no resource.
         */
        @JvmStatic
        fun bannerAnimation(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1408788474)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else if (composer.consume(Locals.inspectionMode) as Boolean) {
                composer.startReplaceGroup(1551211767)
                Boxes.box(uimodifier.Backgrounds.background(modifier, Colors.placeholder, Shapes.rectangle), composer, 0)
                composer.endNodeOrGroup(false)
            } else {
                composer.startReplaceGroup(1551281207)
                val animationState = PlaybackLocals.remember(composer.consume(PlaybackLocals.local) as Boolean, composer)
                val resources = (composer.consume(LocalContext) as Context).resources
                // (dirty shl 6) and 0x380 moves modifier's slot 0 into slot 2, matching its third
                // position in Painters.animation. Example: an unchanged modifier's 2 becomes 128
                // and a changed one's 4 becomes 256.
                Painters.animation(
                    Painters.rememberComposition(0.0f, Platform.readRawResource(resources, 2131755018), composer, 3126),
                    animationState, modifier, 4, null, composer, 0xc08 or ((dirty shl 6) and 0x380)
                )
                composer.endNodeOrGroup(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ModifierRestart(modifier, changed, 2)
            }
        }

        /**
         * One line of the banner: a checkmark icon, a 4 wide spacer and text in 14 sp with a 20 sp
         * line height, laid out in a row with the caller's modifier.
         */
        @JvmStatic
        fun featureRow(text: String, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-184816189)
            val dirty = changed or (if (composer.changed(text)) 4 else 2)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.update(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.update(composer, materialized, NodeSetters.setModifier)
                Images.image(
                    Painters.painterResource(2131230963, 0, composer), "checkmark", null, null, null, 0.0f, null,
                    composer, 48, 124
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(BaseModifier.instance, 4f))
                val weight = Weight.normal
                val color = Colors.foreground
                val fontSize = Platform.sp(14)
                val lineHeight = Platform.sp(20)
                // dirty and 0xe forwards text's slot as Texts.text's first slot, so the change
                // state computed here travels with the text.
                Texts.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(color, fontSize, weight, 0L, 0, lineHeight, 16646136), composer, dirty and 0xe, 0, 65534
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ArgsRestart(text, changed, 16, modifier)
            }
        }

        /**
         * Shows the result image full size with a corner button; while showOriginal is true the
         * original uri is loaded instead. HideOriginalEffect is launched with onHideOriginal and
         * the same state.
         */
        @JvmStatic
        fun resultPhoto(
            uri: Uri,
            image: VeltenixImage,
            onHideOriginal: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2047831119)
            val originalUri = uri
            val dirty = changed or (if (composer.changedInstance(uri)) 4 else 2) or
                (if (composer.changedInstance(image)) 32 else 16) or
                (if (composer.changedInstance(onHideOriginal)) 256 else 128)
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-341795982)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // Remembered with no key, so showOriginal keeps its value across recompositions
                // and across changes of uri or image; it resets only when this call leaves
                // composition.
                if (remembered === empty) {
                    remembered = ComposeRuntime.mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val showOriginal = remembered as MutableState<Boolean>
                composer.endNodeOrGroup(false)
                val context = composer.consume(LocalContext) as Context
                // Reading showOriginal.value during composition subscribes this scope, so each
                // flip recomposes resultPhoto, hands the new value to Effects.launched and swaps
                // the request data.
                val value = showOriginal.value
                composer.startReplaceGroup(-341792313)
                // The effect is rebuilt when onHideOriginal's slot, bits 7 to 9, reports a new
                // instance.
                val effectInvalid = (dirty and 0x380) == 256
                var effect = composer.rememberedValue()
                if (effectInvalid || effect === empty) {
                    effect = HideOriginalEffect(onHideOriginal, showOriginal, null)
                    composer.updateRememberedValue(effect)
                }
                val hideEffect = effect as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                Effects.launched(composer, value, hideEffect)
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.update(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.update(composer, materialized, NodeSetters.setModifier)
                val boxScope = layout.BoxScopes.instance
                val builder = RequestBuilder(context)
                // While the button is pressed the original photo is shown
                builder.data = if (showOriginal.value) originalUri else image.uri
                builder.applyDefaults()
                val request = builder.build()
                val crop = Scalings.crop
                val base = BaseModifier.instance
                AsyncImages.asyncImage(request, "result photo", androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, crop, composer, 1573296, 4024)
                val buttonSize = 40f
                val buttonModifier = boxScope.align(layout.LayoutModifiers.padding(base, 12f), Alignments.topEnd)
                val unit = Unit
                composer.startReplaceGroup(921709382)
                var gesture = composer.rememberedValue()
                // PressGesture holds showOriginal and is remembered once with no key, so the same
                // gesture object and state serve the whole life of this call.
                if (gesture === empty) {
                    gesture = PressGesture(showOriginal, null)
                    composer.updateRememberedValue(gesture)
                }
                val pressGesture = gesture as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                val pressModifier = PointerInput.pointerInput(buttonModifier, unit, pressGesture)
                composer.startReplaceGroup(921703601)
                var click = composer.rememberedValue()
                // The button's click handler is a remembered EmptyAction(4); the pointer input on
                // pressModifier is the part tied to showOriginal.
                if (click === empty) {
                    click = EmptyAction(4)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as () -> Unit
                composer.endNodeOrGroup(false)
                ComposeHelpers.iconButton(
                    onClick, pressModifier, buttonSize, false, 0L, null, null, ResultIcons.closeIcon, composer,
                    12583302, 120
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = PhotoRestart(changed, 0, uri, image, modifier, onHideOriginal)
            }
        }

        /**
         * Error state of a result: the photo blurred at radius 50 under a 20 percent error tint, a
         * centered column with an error icon, bold title, dimmer message and retry button, and a
         * progress overlay on top while isRetrying is true.
         */
        @JvmStatic
        fun errorOverlay(
            uri: Uri,
            tryAgainButtonState: ButtonState,
            isRetrying: Boolean,
            onTryAgain: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(981110783)
            val dirty = changed or (if (composer.changedInstance(uri)) 4 else 2) or
                (if (composer.changed(tryAgainButtonState)) 32 else 16) or
                (if (composer.changed(isRetrying)) 256 else 128) or
                (if (composer.changedInstance(onTryAgain)) 2048 else 1024)
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.update(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeRuntime.update(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.update(composer, materialized, setModifier)
                val boxScope = layout.BoxScopes.instance
                val overlayColor = Colors.withAlpha(0.2f, AppColors.errorTint)
                val base = BaseModifier.instance
                // (dirty and 0xe) forwards uri's slot, and 0xc30 fills the blurRadius and modifier
                // slots, which hold constants here; blurredImage therefore compares only
                // overlayColor itself.
                blurredImage(uri, 50.0f, overlayColor, androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, composer, (dirty and 0xe) or 0xc30)
                val centerHorizontally = Alignments.centerHorizontally
                val centerArrangement = Arrangements.center
                val center = Alignments.center
                val columnModifier = layout.LayoutModifiers.padding(boxScope.align(base, center), 24f, 0.0f, 2)
                val columnPolicy = Columns.measurePolicy(centerArrangement, centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap()
                val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(composer, columnPolicy, setMeasurePolicy)
                ComposeRuntime.update(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeRuntime.update(composer, columnMaterialized, setModifier)
                Images.image(
                    Painters.painterResource(2131230999, 0, composer), "error", null, null, null, 0.0f, null,
                    composer, 48, 124
                )
                val title = SpacedStrings.spacedString(base, 12f, composer, 2131821044, composer)
                val titleWeight = Weight.bold
                val titleSize = Platform.sp(22)
                val titleLineHeight = Platform.sp(26)
                val foreground = Colors.foreground
                Texts.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(foreground, titleSize, titleWeight, 0L, 3, titleLineHeight, 16613368), composer, 0, 0, 65534
                )
                val message = SpacedStrings.spacedString(base, 8f, composer, 2131821043, composer)
                val messageWeight = Weight.normal
                val messageSize = Platform.sp(16)
                val messageLineHeight = Platform.sp(19)
                val messageColor = Colors.withAlpha(0.72f, foreground)
                Texts.text(
                    message, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(messageColor, messageSize, messageWeight, 0L, 3, messageLineHeight, 16613368), composer,
                    0, 0, 65534
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(base, 16f))
                // shr 3 moves tryAgainButtonState from slot 1 into slot 0 and shr 6 moves
                // onTryAgain from slot 3 into slot 1, matching retryButton's first two arguments.
                // Example: an unchanged state (16) and a changed callback (2048) give 2 or 32 =
                // 34.
                RetryButtons.retryButton(
                    tryAgainButtonState, onTryAgain, null, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70)
                )
                composer.endNodeOrGroup(true)
                // The progress overlay sits in its own replace group, so adding or removing it
                // when isRetrying flips does not shift the slots around it; it is emitted last in
                // the box and draws above everything else.
                composer.startReplaceGroup(103403693)
                if (isRetrying) {
                    CommonViews.progressOverlay(boxScope.align(base, center), composer, 0, 0)
                }
                composer.endNodeOrGroup(false)
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = OverlayRestart(uri, tryAgainButtonState, isRetrying, onTryAgain, modifier, changed, 0)
            }
        }

        /**
         * Wraps the result in a full-size centered box and renders it through a remembered
         * ResultContent lambda that receives every argument; defaults marks which optional
         * arguments the caller left out.
         */
        @JvmStatic
        fun resultContent(
            result: VeltenixResult,
            originalPhotoUri: Uri,
            tryAgainButtonState: ButtonState,
            isRetrying: Boolean,
            onTryAgainButtonClicked: () -> Unit,
            onShowOriginalPhotoTap: () -> Unit,
            modifier: Modifier,
            cornerRadius: Float,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1016765878)
            // result and originalPhotoUri are always compared by identity; the remaining slots are
            // compared only when the caller left them empty.
            var dirty = (if (composer.changedInstance(result)) 4 else 2) or changed or
                (if (composer.changedInstance(originalPhotoUri)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(tryAgainButtonState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(isRetrying)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTryAgainButtonClicked)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onShowOriginalPhotoTap)) 131072 else 65536)
            }
            // Bit 0x40 of defaults marks modifier, the seventh argument, as not supplied; its slot
            // is then filled with 0x180000 without comparing, and BaseModifier.instance replaces
            // it once the body runs.
            val modifierDefault = defaults and 0x40
            var currentModifier: Modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180000
                currentModifier = modifier
            } else if ((0x180000 and changed) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
            } else {
                currentModifier = modifier
            }
            // cornerRadius owns slot 7, bits 22 to 24.
            val skipCheck = if ((0xc00000 and changed) == 0) {
                dirty or (if (composer.changed(cornerRadius)) 8388608 else 4194304)
            } else {
                dirty
            }
            // 0x492493 checks bit 0 and the low bit of all eight slots, and 4793490 means every
            // slot reports unchanged.
            if ((skipCheck and 0x492493) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.instance
                }
                val center = Alignments.center
                // The whole visible content comes from ResultContent, which receives cornerRadius,
                // result, the resolved modifier and the remaining arguments.
                LayoutElements.box(
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, center,
                    ComposableLambdas.remember(
                        -1003521100,
                        ResultContent(
                            cornerRadius, result, currentModifier, originalPhotoUri, onShowOriginalPhotoTap,
                            tryAgainButtonState, isRetrying, onTryAgainButtonClicked
                        ), composer
                    ), composer, 3126, 4
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // currentModifier is stored, so after a defaulted run that was not skipped the
                // restart passes BaseModifier.instance along with the original defaults mask.
                scope.restartBlock = ResultRestart(
                    result, originalPhotoUri, tryAgainButtonState, isRetrying, onTryAgainButtonClicked,
                    onShowOriginalPhotoTap, currentModifier, cornerRadius, changed, defaults
                )
            }
        }

        /**
         * Processing state over the photo: blurred at radius 50 under a 20 percent tint of the
         * background color, with a centered bold title in 22 sp and a 28 sp line height, a 32
         * spacer and a circular progress indicator of size 20 and stroke 2.
         */
        @JvmStatic
        fun processingOverlay(uri: Uri, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(1615289992)
            val dirty = changed or (if (composer.changedInstance(uri)) 4 else 2)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeRuntime.update(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeRuntime.update(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeRuntime.update(composer, materialized, setModifier)
                val boxScope = layout.BoxScopes.instance
                val overlayColor = Colors.withAlpha(0.2f, Colors.background)
                val base = BaseModifier.instance
                // uri's slot is always set here and 0xdb0 fills the blurRadius, overlayColor and
                // modifier slots, so blurredImage makes no comparisons of its own and follows this
                // call's result for uri.
                blurredImage(uri, 50.0f, overlayColor, androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, composer, (dirty and 0xe) or 0xdb0)
                val centerHorizontally = Alignments.centerHorizontally
                val centerArrangement = Arrangements.center
                val columnModifier = boxScope.align(base, Alignments.center)
                val columnPolicy = Columns.measurePolicy(centerArrangement, centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap()
                val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(composer, columnPolicy, setMeasurePolicy)
                ComposeRuntime.update(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeRuntime.update(composer, columnMaterialized, setModifier)
                val title = helpers.ScreenHelpers.stringResource(2131821042, composer)
                val weight = Weight.bold
                val fontSize = Platform.sp(22)
                val lineHeight = Platform.sp(28)
                val foreground = Colors.foreground
                Texts.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(foreground, fontSize, weight, 0L, 0, lineHeight, 16646136), composer, 0, 0, 65534
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(base, 32f))
                ProgressIndicators.circular(
                    androidx.compose.foundation.layout.SizeModifiers.size(base, 20f), foreground, 2f, Colors.track, 1, composer, 3510, 0
                )
                composer.endNodeOrGroup(true)
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ArgsRestart(uri, changed, 7, modifier)
            }
        }

        /**
         * Preview tile clipped to a 20 corner radius, showing one of four layouts: locked (blurred
         * bad photo with a lock icon), SUCCESS (the result image), FAIL (blurred bad photo under a
         * 20 percent error tint with an exclamation mark) or PROCESSING (blurred bad photo with a
         * spinner); any other state leaves the box empty.
         */
        @JvmStatic
        fun veltenixPreview(
            veltenixResult: VeltenixResult,
            veltenixState: VeltenixState,
            isUnlocked: Boolean,
            veltenixBadPhotoUrl: String,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-229844272)
            val dirty = changed or (if (composer.changedInstance(veltenixResult)) 4 else 2) or
                (if (composer.changed(veltenixState)) 32 else 16) or
                (if (composer.changed(isUnlocked)) 256 else 128) or
                (if (composer.changed(veltenixBadPhotoUrl)) 2048 else 1024) or
                (if (composer.changed(modifier)) 16384 else 8192)
            // All five slots are filled here, so 0x2493 against 9362 checks bit 0 and every
            // argument; a change in any one of them runs the body.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val clippedModifier = ComposeHelpers.clip(modifier, Corners.rounded(20f))
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, clippedModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.update(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.update(composer, materialized, NodeSetters.setModifier)
                val boxScope = layout.BoxScopes.instance
                val center = Alignments.center
                val base = BaseModifier.instance
                // The locked case is checked first, so veltenixState has no effect until isUnlocked
                // is true.
                if (!isUnlocked) {
                    composer.startReplaceGroup(-299425329)
                    // 3120 is 0xc30, which fills only the blurRadius and modifier slots; uri and
                    // overlayColor are left for blurredImage to compare itself.
                    blurredImage(
                        Uri.parse(veltenixBadPhotoUrl), 32.0f, Colors.withAlpha(0.04f, AppColors.primaryText),
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, composer, 3120
                    )
                    Images.image(
                        Painters.painterResource(2131230980, 0, composer), "lock icon", boxScope.align(base, center), null,
                        null, 0.0f, null, composer, 48, 120
                    )
                    composer.endNodeOrGroup(false)
                } else if (veltenixState == VeltenixState.SUCCESS) {
                    composer.startReplaceGroup(-298869406)
                    // veltenixResult keeps the first slot, and shr 6 moves veltenixBadPhotoUrl's
                    // slot (bits 10-12) into the second.
                    ComposeUtils.veltenixResultImage(
                        veltenixResult, veltenixBadPhotoUrl, null, composer,
                        (dirty and 0xe) or ((dirty shr 6) and 0x70), 4
                    )
                    composer.endNodeOrGroup(false)
                } else if (veltenixState == VeltenixState.FAIL) {
                    composer.startReplaceGroup(-298720606)
                    blurredImage(
                        Uri.parse(veltenixBadPhotoUrl), 32.0f, Colors.withAlpha(0.2f, AppColors.errorTint),
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, composer, 3120
                    )
                    Images.image(
                        Painters.painterResource(2131230976, 0, composer), "exclamation mark", boxScope.align(base, center),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    composer.endNodeOrGroup(false)
                } else if (veltenixState == VeltenixState.PROCESSING) {
                    composer.startReplaceGroup(-298131048)
                    blurredImage(
                        Uri.parse(veltenixBadPhotoUrl), 32.0f, Colors.withAlpha(0.04f, AppColors.primaryText),
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, composer, 3120
                    )
                    val foreground = Colors.foreground
                    val trackColor = Colors.withAlpha(0.32f, foreground)
                    ProgressIndicators.circular(
                        boxScope.align(androidx.compose.foundation.layout.SizeModifiers.size(base, 28f), center), foreground, 3f,
                        trackColor, 1, composer, 3504, 0
                    )
                    composer.endNodeOrGroup(false)
                } else {
                    // States other than SUCCESS, FAIL and PROCESSING still open and close an empty
                    // group with their own key, so each state keeps a distinct group and moving
                    // between them replaces content instead of reusing another branch's slots.
                    composer.startReplaceGroup(-297477258)
                    composer.endNodeOrGroup(false)
                }
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = OverlayRestart(veltenixResult, veltenixState, isUnlocked, veltenixBadPhotoUrl, modifier, changed, 1)
            }
        }
        /**
         * One result card: the photo at [uri] (a placeholder for an empty slot) scaled by [scale], a close button
         * that calls [onDismiss], and a save button that shows [downloadStatus] and calls [onClick] while [enabled].
         */
        @Composable
        fun resultCard(
            item: CardSlot,
            uri: Uri,
            downloadStatus: DownloadStatus,
            enabled: Boolean,
            onClick: () -> Unit,
            onDismiss: () -> Unit,
            modifier: Modifier = Modifier,
            scale: Float = 1f
        ) {
            Box(modifier) {
                // An empty slot draws only the placeholder box and uri is not loaded, while the
                // close and save buttons are still shown.
                if (item is CardEmpty) {
                    // Color's ULong constructor takes a packed Compose color value rather than an
                    // ARGB int, so theme.AppColors.placeholder has to be in that packed form.
                    Box(Modifier.fillMaxSize().background(Color(theme.AppColors.placeholder.toULong())))
                } else {
                    // graphicsLayer scales at draw time around the center, so the image is still
                    // measured at full size and a scale above 1 can draw past its bounds unless a
                    // parent clips; the default 1f leaves it unchanged.
                    AsyncImage(uri, "result", Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale))
                }
                // The close button is declared after the image, so it draws above it in the
                // top-right corner.
                IconButton(onDismiss, Modifier.align(Alignment.TopEnd)) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.results_close))
                }
                Button(onClick, Modifier.align(Alignment.BottomCenter).padding(16.dp), enabled = enabled) {
                    // Only IN_PROGRESS swaps the label for a 20 dp spinner; every other status
                    // shows the save text, and enabled alone decides whether the button reacts to
                    // taps.
                    if (downloadStatus == DownloadStatus.IN_PROGRESS) {
                        CircularProgressIndicator(Modifier.size(20.dp))
                    } else {
                        Text(stringResource(R.string.results_save))
                    }
                }
            }
        }
    }

    abstract fun applyInputFilters(
        inputFilters: Array<InputFilter>
    ): Array<InputFilter>

    abstract fun setBackEnabled(enabled: Boolean)

    abstract fun setEnabled(enabled: Boolean)
}
