/*
 * Gathers unrelated helpers that other code calls statically through the companion object. They
 * cover Lottie keyframe parsing, TTML style chaining, navigation result keys and restoring screen
 * arguments, mapping multi-factor records, several Compose screens and layout wrappers, and small
 * packing and lookup utilities. The instance side is a template: decode validates a metadata
 * buffer, then hands it to the subclass's decodeBufferWith. NavigatorScreen composes StateContent
 * to wire events, results and back handling. It then shows either ConnectionErrorContent or
 * ActionHandler, depending on the collected state. The two argument readers share
 * NavArgsStorage.cache and its shared preferences, and fall back to preferences only on a cache
 * miss.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package common

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Parcel
import helpers.ScreenHelpers
import android.text.TextUtils
import android.util.Base64
import android.util.Size
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import app.viewmodel.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import animatable.AnimatableFloatValue
import animatable.AnimatableValue
import animation.AnimationSpecs
import backpress.BackCallback
import buttons.PrimaryButton
import callbacks.ResultCallback
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.moshi.JsonUtf8Reader
import com.airbnb.lottie.utils.Utils
import com.airbnb.lottie.value.Keyframe
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzagz
import com.google.common.base.Supplier
import com.ramcosta.composedestinations.spec.DestinationSpec
import components.TopBar
import connectionerror.ConnectionErrorDefaults
import connectionerror.ProgressLambda
import decay.SplineDecay
import dev.chrisbanes.snapper.SnapperFlingBehavior
import dev.chrisbanes.snapper.SnapperLayoutInfo
import items.BlockingItem
import items.HaltingItem
import items.Item
import items.ItemGroup
import items.PendingItem
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Collections
import kotlin.reflect.KProperty0
import kotlin.system.exitProcess
import listeners.ListenerLambda
import listitems.ItemsContent
import app.logging.Logging
import multifactor.MultiFactorInfo
import multifactor.PhoneMultiFactorInfo
import multifactor.TotpMultiFactorInfo
import navargs.NavArgsKey
import navargs.NavArgsStorage
import nodes.NodeCoordinators
import packing.IntPacking
import androidx.compose.foundation.pager.PageSize
import pager.PagerNestedScrollConnection
import pager.PagerSnapDistance
import pager.SnapBoundCalculator
import parser.GradientColorParser
import parser.KeyframesParser
import parser.ValueParser
import app.navigation.CreateProfileScreenDestination as CreateProfileDestination
import crashreport.CrashReporter
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams
import veltenix.app.feature.veltenix.screens.veltenix.VeltenixInputParams
import destinations.VeltenixDestination
import results.ResultBackNavigatorImpl
import results.ResultRecipientImpl
import scopes.AnimatedDestinationScopeImpl
import screen.ScreenNavigator
import screen.ScreenViewModel
import screen.StateHeader
import screen.StateOverlay
import screennav.ScreenNavigatorImpl
import screenstate.ScreenState
import shape.CutCornerTreatment
import shape.MaterialShapeDrawable
import shape.RoundedCornerTreatment
import snapper.SnapIndex
import snapping.PagerSnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import supplier.MemoizingSupplier
import supplier.NonSerializableMemoizingSupplier
import theme.AppColors
import ttml.TtmlStyle
import ui.TextRes
import ui.TopBarStyle

/**
 * Subclasses implement only decodeBufferWith; callers go through decode so the buffer checks run
 * first.
 */
abstract class UiUtils {
    /**
     * The buffer must be non-null, positioned at 0 and backed by an array with offset 0, so index
     * 0 of the backing array is the start of the buffer's data. If any condition fails, the
     * Assertions call throws and the subclass is never reached.
     */
    fun decode(inputBuffer: MetadataInputBuffer): Metadata? {
        val byteBuffer = Assertions.checkNotNull(inputBuffer.data)
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        return decodeBufferWith(inputBuffer, byteBuffer)
    }

    /**
     * Receives the same input buffer together with its already-validated data buffer.
     */
    abstract fun decodeBufferWith(inputBuffer: MetadataInputBuffer, byteBuffer: ByteBuffer): Metadata?

    companion object {
        const val DEFAULT_FLAGS_A = 0
        const val DEFAULT_FLAGS_B = 0
        const val DEFAULT_FLAGS_C = 0

        // A delegate that is already one of the two memoizing wrappers is returned unchanged, so
        // wrapping never stacks. Other delegates get the serializable wrapper only when they are
        // Serializable themselves.
        fun memoize(delegate: Supplier<Any?>): Supplier<Any?> {
            if (delegate !is NonSerializableMemoizingSupplier && delegate !is MemoizingSupplier) {
                return if (delegate is Serializable) MemoizingSupplier(delegate) else NonSerializableMemoizingSupplier(delegate)
            }
            return delegate
        }

        // Keyframe values are taken at scale 1.0. The result is tagged 0, while the gradient,
        // integer and point parsers use tags 1, 2 and 3.
        fun parseColor(reader: JsonUtf8Reader, composition: LottieComposition): AnimatableValue {
            return AnimatableValue(0, KeyframesParser.parse(reader, composition, 1.0f, ValueParser.COLOR, false))
        }

        // When isDp is true, every keyframe value is multiplied by Utils.dpScale(); otherwise the
        // values are kept as read.
        fun parseFloat(reader: JsonReader, composition: LottieComposition, isDp: Boolean): AnimatableFloatValue {
            return AnimatableFloatValue(
                KeyframesParser.parse(reader, composition, if (isDp) Utils.dpScale() else 1.0f, ValueParser.FLOAT, false),
                0
            )
        }

        // After parsing, each keyframe whose start and end gradients have different stop counts is
        // rewritten so that both share one sorted, de-duplicated list of positions. Example: start
        // [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1], which reduces to [0, 0.5, 1].
        // Both gradients are then copied onto those 3 stops. Keyframes with a null start or end,
        // or with equal stop counts, are left as parsed.
        fun parseGradientColor(reader: JsonUtf8Reader, composition: LottieComposition, colorPoints: Int): AnimatableValue {
            val parser = GradientColorParser()
            parser.colorPoints = colorPoints
            val keyframes = KeyframesParser.parse(reader, composition, 1.0f, parser, false)
            // The list is modified in place, so the keyframes returned are the same list the
            // parser produced.
            for (i in 0 until keyframes.size) {
                var keyframe = keyframes[i] as Keyframe<Any?>
                val startValue = keyframe.startValue as GradientColor?
                val endValue = keyframe.endValue as GradientColor?
                if (startValue != null && endValue != null) {
                    val startPositions = startValue.positions
                    val endPositions = endValue.positions
                    // Both ends need the same stops to be interpolated, so merge their positions
                    if (startPositions.size != endPositions.size) {
                        // Both position arrays are concatenated into one buffer before sorting.
                        val mergedSize = startPositions.size + endPositions.size
                        val merged = FloatArray(mergedSize)
                        System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                        System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                        // Sorting puts equal positions next to each other, so a single pass
                        // comparing each value with the previous one removes duplicates.
                        merged.sort()
                        // NaN is unequal to every float, so the first merged position is always
                        // kept.
                        var last = Float.NaN
                        var count = 0
                        // The pass compacts the unique values into the front of the same array,
                        // and count ends as their number.
                        for (j in 0 until mergedSize) {
                            val position = merged[j]
                            if (position != last) {
                                merged[count] = position
                                count++
                                last = merged[j]
                            }
                        }
                        // Only the first count entries are unique; the rest of the array is left
                        // over from the compaction.
                        val positions = merged.copyOfRange(0, count)
                        val newStart = startValue.copyWithPositions(positions)
                        val newEnd = endValue.copyWithPositions(positions)
                        keyframe = keyframe.copyWith(newStart, newEnd)
                    }
                }
                // Every index is written back, changed or not, so the list keeps its size and
                // order.
                keyframes[i] = keyframe
            }
            return AnimatableValue(1, keyframes)
        }

        fun parseInteger(reader: JsonReader, composition: LottieComposition): AnimatableValue {
            return AnimatableValue(2, KeyframesParser.parse(reader, composition, 1.0f, ValueParser.INTEGER, false))
        }

        fun parsePoint(reader: JsonUtf8Reader, composition: LottieComposition): AnimatableValue {
            // Point values are scaled by Utils.dpScale(), and unlike the other parsers this one
            // passes true as the last argument.
            return AnimatableValue(3, KeyframesParser.parse(reader, composition, Utils.dpScale(), ValueParser.POINT, true))
        }

        @Composable
        fun rememberSnapperFlingBehavior(
            layoutInfo: SnapperLayoutInfo,
            decayAnimationSpec: DecayAnimationSpec<Float>,
            springAnimationSpec: AnimationSpec<Float>,
            snapIndex: SnapIndex
        ): SnapperFlingBehavior {
            // The fling behavior is rebuilt only when one of the four inputs changes identity;
            // otherwise recompositions reuse it.
            return remember(layoutInfo, decayAnimationSpec, springAnimationSpec, snapIndex) {
                SnapperFlingBehavior(layoutInfo, decayAnimationSpec, springAnimationSpec, snapIndex)
            }
        }

        // Without an inline style, a single id returns the global style directly, while several
        // ids are chained in order onto a fresh TtmlStyle. With an inline style, the referenced
        // globals are chained onto that same object, which is mutated and returned. Example: a
        // null style with ids ["a", "b"] gives a new style chained with a, then b. A null style
        // with a null or empty id array returns null.
        fun resolveStyle(style: TtmlStyle?, styleIds: Array<String>?, globalStyles: Map<String, TtmlStyle>): TtmlStyle? {
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chainedStyle = TtmlStyle()
                    for (id in styleIds) {
                        chainedStyle.chain(globalStyles[id])
                    }
                    return chainedStyle
                }
            } else {
                if (styleIds != null && styleIds.size == 1) {
                    style.chain(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.chain(globalStyles[id])
                    }
                }
            }
            // Reached with an inline style and no ids, or with a null style and an empty id array.
            return style
        }

        @Composable
        fun resultBackNavigator(
            destination: DestinationSpec<*>,
            resultType: Class<*>,
            navController: NavController
        ): ResultBackNavigatorImpl {
            // remember has no keys, so the navigator created at first composition keeps that
            // navController, destination class and result type for as long as it stays in
            // composition.
            val backNavigator = remember {
                ResultBackNavigatorImpl(navController, destination.javaClass, resultType)
            }
            // Runs on every recomposition, not only when the navigator is created.
            backNavigator.handleCanceled()
            return backNavigator
        }

        fun resultKey(resultOriginType: Class<*>, resultType: Class<*>): String {
            return "compose-destinations@" + resultOriginType.name + "@" + resultType.name + "@result"
        }

        @Composable
        fun resultRecipient(
            navBackStackEntry: NavBackStackEntry,
            originType: Class<*>,
            resultType: Class<*>
        ): ResultRecipientImpl {
            // Keyed only on the back stack entry, so a changed originType or resultType with the
            // same entry keeps the old recipient.
            return remember(navBackStackEntry) {
                ResultRecipientImpl(navBackStackEntry, originType, resultType)
            }
        }

        // Only when the drawable's elevation overlay is enabled for the theme, this adds up the
        // elevation of every View ancestor. Example: parents with elevations 2 and 4 give 6.
        // updateZ is called only when that total differs from the stored value, so repeated calls
        // with an unchanged hierarchy do no extra work.
        fun updateViewOffset(view: View, drawable: MaterialShapeDrawable) {
            val overlayProvider = drawable.drawableState.elevationOverlayProvider
            if (overlayProvider != null && overlayProvider.isThemeElevationOverlayEnabled) {
                var absoluteElevation = 0.0f
                var parent = view.parent
                // The walk stops at the first parent that is not a View, such as the view root.
                while (parent is View) {
                    absoluteElevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable.drawableState
                if (state.parentAbsoluteElevation != absoluteElevation) {
                    state.parentAbsoluteElevation = absoluteElevation
                    drawable.updateZ()
                }
            }
        }

        // The whole text is always reported, starting at offset 0. A partialStartOffset of -1
        // marks the report as full rather than a partial change. The selection is ordered by min
        // and max, so a reversed selection from 5 to 2 becomes start 2 and end 5.
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val text = ExtractedText()
            val content = value.annotatedString.text
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.selection
            text.selectionStart = selection.min
            text.selectionEnd = selection.max
            // 1 is ExtractedText.FLAG_SINGLE_LINE
            text.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return text
        }

        // Splits the 64-bit value into its high and low 32 bits and packs them again through
        // IntPacking. Example: 0x0000000300000007 becomes pack(3, 7).
        fun packRange(value: Long): Long {
            return IntPacking.pack((value shr 32).toInt(), (value and 0xFFFFFFFFL).toInt())
        }

        // A non-empty zze() makes a phone entry, with zze() passed as the phone number. Otherwise
        // a non-null zzb() makes a TOTP entry. Anything else, including a null input, maps to
        // null. When both values are present, the phone form wins.
        fun toSecondFactorInfo(info: zzagz?): MultiFactorInfo? {
            if (info == null) {
                return null
            }
            if (!TextUtils.isEmpty(info.zze())) {
                val uid = info.zzd()
                val displayName = info.zzc()
                val enrollmentTimestamp = info.zza()
                val phoneNumber = info.zze()
                Preconditions.checkNotEmpty(phoneNumber)
                // The phone constructor takes the timestamp first, while the TOTP constructor
                // below takes it third; keep these argument orders when editing.
                return PhoneMultiFactorInfo(enrollmentTimestamp, uid, displayName, phoneNumber)
            }
            if (info.zzb() != null) {
                val uid = info.zzd()
                val displayName = info.zzc()
                val enrollmentTimestamp = info.zza()
                val totpInfo = info.zzb()
                Preconditions.checkNotNull(totpInfo, "totpInfo cannot be null.")
                return TotpMultiFactorInfo(uid, displayName, enrollmentTimestamp, totpInfo)
            }
            return null
        }

        // Entries that map to null are dropped. A null or empty input gives a new empty list, so
        // callers always receive a fresh mutable list.
        fun toSecondFactorList(list: List<zzagz>?): ArrayList<MultiFactorInfo> {
            if (list != null && !list.isEmpty()) {
                val infos = ArrayList<MultiFactorInfo>()
                for (item in list) {
                    val info = toSecondFactorInfo(item)
                    if (info != null) {
                        infos.add(info)
                    }
                }
                return infos
            }
            return ArrayList()
        }

        @Composable
        fun DestinationContent(
            animatedScope: AnimatedVisibilityScope,
            destination: DestinationSpec<*>,
            navController: NavHostController,
            navBackStackEntry: NavBackStackEntry,
            dependenciesContainerBuilder: Function3<*, *, *, *>
        ) {
            // The scope is created once per back stack entry. Later changes to the other arguments
            // are not seen until the entry changes.
            val scope = remember(navBackStackEntry) {
                AnimatedDestinationScopeImpl(
                    destination,
                    navBackStackEntry,
                    navController,
                    animatedScope,
                    dependenciesContainerBuilder
                )
            }
            // The cast lets Content be called with the destination as its receiver, whatever the
            // destination's type argument is.
            with(destination as com.ramcosta.composedestinations.spec.DestinationSpec<Any?>) { scope.Content() }
        }

        @Composable
        fun NavigatorScreen(navigator: ScreenNavigator) {
            // The view model comes from hiltViewModel, and the same action listener built from it
            // drives whichever content is shown.
            val viewModel: ScreenViewModel = hiltViewModel()
            val actionListener = composables.AppComposables.rememberActionHandler(viewModel)
            val state = viewModel.readOnlyState.collectAsState()
            // Composed before the branch, so event collection, result delivery and the back
            // callback are wired whether or not the error screen is shown.
            StateContent(viewModel, navigator)
            if (state.value.isConnectionError) ConnectionErrorContent(actionListener as Function1<Any?, Unit>)
            else ActionHandler(state.value, actionListener as Function1<Any?, Unit>)
        }

        // Stacks a column of top bar, header, title, item row and primary button, with an overlay
        // on top. Each control gets its own ListenerLambda built from the same actionListener,
        // remembered so it is recreated only when the listener changes.
        @Composable
        fun ActionHandler(state: ScreenState, actionListener: Function1<Any?, Unit>) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                    TopBar(
                        style = TopBarStyle(true),
                        onBackClick = remember(actionListener) { ListenerLambda(9, actionListener) }
                    )
                    // With 12dp horizontal padding before fillMaxWidth, the square's side is the
                    // column width minus 24dp. Example: a 360dp-wide column gives a 336dp by 336dp
                    // header.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 52.dp)
                            .fillMaxWidth()
                            .aspectRatio(1.0f)
                    ) {
                        StateHeader(state)
                    }
                    Text(
                        text = stringResource(2131820675),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = Color(AppColors.textPrimary.toULong()),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    )
                    Spacer(Modifier.height(16.dp))
                    // The row's content is rebuilt whenever the state or the listener changes,
                    // because both are remember keys.
                    LazyRow(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier.fillMaxWidth().height(80.dp),
                        content = remember(state, actionListener) { ItemsContent(4, state, actionListener) }
                    )
                    Spacer(Modifier.height(32.dp))
                    PrimaryButton(
                        text = TextRes(2131820676),
                        enabled = state.isButtonEnabled,
                        modifier = Modifier.padding(horizontal = 44.dp).fillMaxWidth(),
                        onClick = remember(actionListener) { ListenerLambda(10, actionListener) }
                    )
                    Spacer(Modifier.height(20.dp))
                }
                // Declared after the column inside the Box, so the overlay draws above it while
                // state.overlay is non-null.
                AnimatedVisibility(
                    visible = state.overlay != null,
                    modifier = Modifier.fillMaxSize()
                ) {
                    StateOverlay(state)
                }
            }
        }

        // The column is as wide as the screen minus 32dp, capped at 380dp. Example: a 360dp screen
        // gives 328dp, and a 480dp screen gives 380dp. It holds a Lottie animation loaded from
        // assets, a title, a message and a full-width white button wired to the action listener.
        @Composable
        fun ConnectionErrorContent(actionListener: Function1<Any?, Unit>) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier.width(
                        Math.min(380f, LocalConfiguration.current.screenWidthDp.toFloat() - 32).dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val compositionResult = rememberLottieComposition(
                        LottieCompositionSpec.Asset("animations/connection_error.json")
                    )
                    // Progress is read from a remembered lambda, so the animation frame updates
                    // without recomposing the whole column.
                    val progress = animateLottieCompositionAsState(compositionResult.value)
                    val composition = compositionResult.value
                    LottieAnimation(
                        composition,
                        remember(progress) { ProgressLambda(progress, 2) },
                        Modifier.size(284.dp, 192.dp)
                    )
                    // The same 16 is used for the spacer height below the animation and for the
                    // button's left and right content padding.
                    val horizontalPadding = 16f
                    Spacer(Modifier.height(horizontalPadding.dp))
                    Text(
                        text = stringResource(2131821055),
                        style = TextStyle(
                            color = Color(AppColors.textPrimary.toULong()),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            lineHeight = 28.sp
                        )
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(2131821054),
                        style = TextStyle(
                            color = Color(AppColors.textSecondary.toULong()),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                    Spacer(Modifier.height(24.dp))
                    val verticalPadding = 20f
                    Button(
                        shape = RoundedCornerShape(48.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
                        contentPadding = PaddingValues(
                            horizontalPadding.dp,
                            verticalPadding.dp,
                            horizontalPadding.dp,
                            verticalPadding.dp
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = remember(actionListener) { ListenerLambda(28, actionListener) },
                        content = ConnectionErrorDefaults.buttonContent
                    )
                }
            }
        }

        // Forwards to HorizontalPager with its own defaults, converting pageSpacing from a plain
        // float to dp. The default fling behavior combines pager snap distance, spline decay and a
        // spring. It is rebuilt when the pager state, either animation spec, density or layout
        // direction changes.
        @Composable
        fun SurfaceLayout(
            state: PagerState,
            modifier: Modifier,
            contentPadding: PaddingValues = PaddingValues(0.dp),
            pageSize: PageSize = PageSize.Fill,
            pageSpacing: Float = 0f,
            verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
            flingBehavior: SnapFlingBehavior = run {
                val snapDistance = PagerSnapDistance()
                val decayAnimationSpec = SplineDecay.rememberSplineBasedDecay()
                val snapAnimationSpec = AnimationSpecs.spring(1, 1f)
                val density = LocalDensity.current
                val layoutDirection = LocalLayoutDirection.current
                remember(state, decayAnimationSpec, snapAnimationSpec, snapDistance, density, layoutDirection) {
                    val snapLayoutInfoProvider = PagerSnapLayoutInfoProvider(
                        state,
                        SnapBoundCalculator(0, state, layoutDirection),
                        snapDistance
                    )
                    SnapFlingBehavior(snapLayoutInfoProvider, decayAnimationSpec, snapAnimationSpec)
                }
            },
            userScrollEnabled: Boolean = true,
            key: ((Int) -> Any)? = null,
            pageNestedScrollConnection: PagerNestedScrollConnection = remember(state) {
                PagerNestedScrollConnection(state)
            },
            snapPosition: SnapPosition = SnapPosition.Start,
            pageContent: @Composable PagerScope.(page: Int) -> Unit
        ) {
            androidx.compose.foundation.pager.HorizontalPager(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                pageSpacing = pageSpacing.dp,
                pageSize = pageSize,
                pageNestedScrollConnection = pageNestedScrollConnection,
                key = key,
                verticalAlignment = verticalAlignment,
                snapPosition = snapPosition,
                pageContent = pageContent
            )
        }

        // first fills the high 32 bits and second the low 32. Masking second stops a negative
        // value from sign-extending into the high half. Example: packInts(1, -1) gives
        // 0x00000001FFFFFFFF; without the mask the result would be -1.
        fun packInts(first: Int, second: Int): Long {
            return (second.toLong() and 0xFFFFFFFFL) or (first.toLong() shl 32)
        }

        @Composable
        fun LazyLayout(
            itemProvider: KProperty0<*>,
            modifier: Modifier,
            prefetchState: LazyLayoutPrefetchState,
            measurePolicy: Function2<*, *, *>
        ) {
            // The item-provider lambda is passed once, but it reads the latest property through
            // the updated state, so a new itemProvider takes effect without recreating the layout.
            val currentItemProvider = rememberUpdatedState(itemProvider)
            androidx.compose.foundation.lazy.layout.LazyLayout(
                { currentItemProvider.value.get() as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider }, modifier, prefetchState,
                measurePolicy as androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult
            )
        }

        @Composable
        fun StateContent(viewModel: ScreenViewModel, navigator: ScreenNavigator) {
            val onEvent: suspend (Any?) -> Unit = remember(navigator) { { event -> navigator.onEvent(event) } }
            val lifecycleOwner = LocalLifecycleOwner.current
            val minActiveState = Lifecycle.State.STARTED
            val events = viewModel.eventFlow
            // Events are collected only while the lifecycle is at least STARTED. Collection stops
            // on stop and starts again on the next start, so events are not delivered to a stopped
            // screen.
            LaunchedEffect(Unit) {
                lifecycleOwner.repeatOnLifecycle(minActiveState) {
                    events.collect { onEvent(it) }
                }
            }
            val onResult = remember(viewModel) { ResultCallback(viewModel, 6) }
            // The navigator must be a ScreenNavigatorImpl; any other implementation throws
            // ClassCastException here.
            val navigatorImpl = navigator as ScreenNavigatorImpl
            // Registers the result callback on every recomposition, routing navigation results to
            // the view model.
            navigatorImpl.resultRecipient.onNavResult(onResult)
            // The first argument is BackHandler's enabled flag, so while it is false this callback
            // does not intercept back presses.
            BackHandler(false, remember(viewModel) { BackCallback(viewModel, 7) })
        }

        // Shows a 30dp spinner in the accent color at 30% alpha, with a transparent track, centred
        // on a surface-colored box with 20dp rounded corners.
        @Composable
        fun LoadingIndicator(modifier: Modifier) {
            Box(
                modifier = modifier.background(Color(AppColors.surface.toULong()), RoundedCornerShape(20.dp)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(30.dp),
                    color = Color(AppColors.accent.toULong()).copy(alpha = 0.3f),
                    strokeWidth = 3.dp,
                    trackColor = Color.Transparent
                )
            }
        }

        @Composable
        fun systemBarsBottomInset(): Float {
            val insets = WindowInsets.systemBars
            val density = LocalDensity.current
            // Converts the bottom system-bar inset from pixels to dp and returns the raw dp
            // number. Example: 63px at density 2.625 gives 24.
            return with(density) { insets.getBottom(density).toDp().value }
        }

        fun canceledKey(resultOriginType: Class<*>, resultType: Class<*>): String {
            return "compose-destinations@" + resultOriginType.name + "@" + resultType.name + "@canceled"
        }

        // Only cornerFamily 1 gives a cut corner; 0 and every other value give a rounded corner.
        fun createStrategy(cornerFamily: Int): shape.CornerTreatment {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        // The class needs an accessible no-argument constructor. A missing constructor, an
        // abstract class or an access failure is rethrown as a RuntimeException naming the class.
        // A non-ViewModel class fails at the cast instead.
        fun createViewModel(modelClass: Class<*>): ViewModel {
            return try {
                modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        fun isEqualInt(i: Int, i2: Int): Boolean {
            return i == i2
        }

        fun isSameInt(i: Int, i2: Int): Boolean {
            return i == i2
        }

        // Returns width divided by height, with 1 for a zero height to avoid dividing by zero.
        // Example: 1920 by 1080 gives about 1.78.
        fun aspectRatio(size: Size): Float {
            return if (size.height != 0) size.width.toFloat() / size.height else 1f
        }

        // Calls the static getEmojiConsistencySet on android.text.EmojiConsistency through
        // reflection. An empty set is returned when the class or method cannot be found, the call
        // returns null, any element is not an IntArray, or anything is thrown. Otherwise the
        // platform's set is returned as is.
        fun validateHosts(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet<Any>()
                val set = result as Set<*>
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        // The "uuid" entry in the saved state is mandatory and is used as the storage key. The
        // cache is checked first. On a miss, the Base64 string from shared preferences is decoded
        // into a Parcel and rebuilt through the class's CREATOR via reflection, then cached, so
        // later reads skip decoding.
        fun readCreateProfileArgs(savedStateHandle: SavedStateHandle): CreateProfileInputParams {
            val uuid = savedStateHandle.get<String>("uuid")
                ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
            val uniqueKey = NavArgsKey(uuid)
            val logger = Logging.logger
            val key = uniqueKey.value
            logger.log("safeArgsFrom, directionRoute = " + CreateProfileDestination.route + ", uniqueKey = " + key)
            val cache = NavArgsStorage.cache
            val params: CreateProfileInputParams
            if (cache.containsKey(uniqueKey)) {
                params = cache[uniqueKey] as CreateProfileInputParams
            } else {
                val sharedPreferences = NavArgsStorage.sharedPreferences
                    ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
                // When the key is missing from both stores, all stored keys are logged, the
                // exception is recorded, and the process exits with status 1 instead of returning.
                if (!sharedPreferences.contains(key)) {
                    logger.log("all keys are " + sharedPreferences.all.keys.joinToString())
                    val crashReporter = CrashReporter.getInstance()
                    val message = "value for key = $uniqueKey doesn't exist"
                    crashReporter.recordException(IllegalStateException(message))
                    exitProcess(1)
                }
                val method = Class.forName(CreateProfileInputParams::class.java.name + "\$CREATOR")
                    .getMethod("createFromParcel", Parcel::class.java)
                val creator = CreateProfileInputParams::class.java.getField("CREATOR").get(CreateProfileInputParams::class.java)
                // The default is not used in practice, because the key's presence was checked
                // above.
                val string = sharedPreferences.getString(key, "")!!
                val bytes = Base64.decode(string, Base64.NO_WRAP)!!
                params = method.invoke(creator, ScreenHelpers.toParcel(bytes)) as CreateProfileInputParams
                cache[uniqueKey] = params
            }
            return params
        }

        // Follows the same cache, preferences and Parcel path as readCreateProfileArgs, but for
        // VeltenixInputParams. Here createFromParcel is resolved on the nested Creator class.
        fun readVeltenixArgs(savedStateHandle: SavedStateHandle): VeltenixInputParams {
            val uuid = savedStateHandle.get<String>("uuid")
                ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
            val uniqueKey = NavArgsKey(uuid)
            val logger = Logging.logger
            val key = uniqueKey.value
            logger.log("safeArgsFrom, directionRoute = " + VeltenixDestination.route + ", uniqueKey = " + key)
            val cache = NavArgsStorage.cache
            val params: VeltenixInputParams
            if (cache.containsKey(uniqueKey)) {
                params = cache[uniqueKey] as VeltenixInputParams
            } else {
                val sharedPreferences = NavArgsStorage.sharedPreferences
                    ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
                if (!sharedPreferences.contains(key)) {
                    logger.log("all keys are " + sharedPreferences.all.keys.joinToString())
                    val crashReporter = CrashReporter.getInstance()
                    val message = "value for key = $uniqueKey doesn't exist"
                    crashReporter.recordException(IllegalStateException(message))
                    exitProcess(1)
                }
                val method = Class.forName(VeltenixInputParams::class.java.name + "\$Creator")
                    .getMethod("createFromParcel", Parcel::class.java)
                val creator = VeltenixInputParams::class.java.getField("CREATOR").get(VeltenixInputParams::class.java)
                val string = sharedPreferences.getString(key, "")!!
                val bytes = Base64.decode(string, Base64.NO_WRAP)!!
                params = method.invoke(creator, ScreenHelpers.toParcel(bytes)) as VeltenixInputParams
                cache[uniqueKey] = params
            }
            return params
        }

        // Resolves the activity that handles the PICK_IMAGES action, returning null when the
        // package manager finds none.
        fun resolveImagePicker(context: Context): ResolveInfo? {
            val intent = Intent("androidx.activity.result.contract.action.PICK_IMAGES")
            return context.packageManager.resolveActivity(intent, 1114112)
        }

        fun getImageMimeType(input: ActivityResultContracts.PickVisualMedia.VisualMediaType): String? {
            return when (input) {
                is ActivityResultContracts.PickVisualMedia.ImageOnly -> "image/*"
                is ActivityResultContracts.PickVisualMedia.ImageAndVideo -> null
                else -> null
            }
        }

        // The layer is invalidated only while the node is attached; a detached node is skipped.
        fun updateLayoutIfNeeded(node: DelegatableNode) {
            if ((node as Modifier.Node).node.isAttached) {
                NodeCoordinators.requireCoordinator(node, 1).invalidateLayer()
            }
        }

        // Returns true for an empty group. It stops with false at the first BlockingItem or
        // HaltingItem. Example: [PendingItem, BlockingItem] gives false. Every element must be an
        // Item, or the cast throws.
        fun hasNoBlockingItems(group: ItemGroup): Boolean {
            val items = group.items as Iterable<*>
            if (items is Collection<*> && items.isEmpty()) {
                return true
            }
            for (element in items) {
                val item = element as Item
                if (item is BlockingItem || item is HaltingItem) {
                    return false
                }
            }
            return true
        }

        // Returns false for an empty group and true at the first PendingItem found, so later
        // elements are not cast or inspected.
        fun hasPendingItem(group: ItemGroup): Boolean {
            val items = group.items as Iterable<*>
            if (items is Collection<*> && items.isEmpty()) {
                return false
            }
            for (element in items) {
                if ((element as Item) is PendingItem) {
                    return true
                }
            }
            return false
        }
    }
}
