/*
 * Compose screens for a profile flow and a settings panel, plus two non-UI helpers. Each screen
 * entry point takes its ViewModel from LocalViewModelStoreOwner and collects its state with
 * lifecycle awareness. It also starts a collector that forwards one-off effects to a navigator
 * while the lifecycle is at least STARTED, then renders a layout function that reports input back
 * only through lambdas. The age screen casts its state to AgeState and turns card taps into
 * AgeAction values for the ViewModel. Apart from the UI, checkScrollConstraints rejects unbounded
 * scroll constraints and readSixByteValue pulls a 33-bit clock value out of a packet's adaptation
 * field.
 */
package app.ui.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import app.viewmodel.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import agescreen.AgeAction
import agescreen.AgeSelected
import agescreen.AgeState
import agescreen.BackClicked
import androidx.activity.compose.BackHandler as BackPressHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectAsLifecycleState
import app.createprofile3.ActivityScreenModule
import app.createprofile3.AgeViewModel
import app.createprofile3.NavigationEffectHandler
import agescreen.AgeEffect
import app.compose.RichText as SegmentedText
import buttons.PrimaryButton
import components.OptionCard
import components.TopBar
import controls.ToggleRow
import panel.PanelActions
import richtext.TextSegment
import settings.SettingsContent
import theme.AppColors
import ui.TextRes
import ui.TopBarStyle
import uimodel.OptionCardModel

object ScreenComposables {
    fun checkScrollConstraints(width: Long, orientation: Orientation) {
        // Check that scrollable containers don't have infinite constraints
        if (orientation == Orientation.Vertical) {
            // Constraints(width) reads the packed Long as a Constraints value. An Infinity maximum
            // on the scrolling axis means the parent let the container grow without bound, so it
            // throws instead of measuring. Only the axis named by orientation is checked: a
            // vertical container with an infinite maxWidth passes.
            if (Constraints(width).maxHeight == Constraints.Infinity) {
                throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        } else {
            if (Constraints(width).maxWidth == Constraints.Infinity) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }
    }

    @Composable
    fun showSettingsScreen(navigator: app.createprofile.ComposeScope) {
        // With no owner provided, composition fails here with this message.
        val owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel: PanelActions = hiltViewModel(owner)

        // Effects travel apart from uiState: state decides what is drawn, while effects are
        // one-off events handed to the navigator.
        observeLifecycleEffect(viewModel, navigator)

        val state by viewModel.uiState.collectAsLifecycleState()
        // Crossfade keys on the collected state. When uiState emits a value not equal to the
        // current one, the old and new SettingsContent fade across each other; equal emissions
        // cause no animation.
        androidx.compose.animation.Crossfade(state, Modifier.fillMaxSize()) { contentState ->
            SettingsContent(contentState, viewModel)
        }
    }

    @Composable
    fun observeLifecycleEffect(viewModel: PanelActions, navigator: app.createprofile.ComposeScope) {
        val context = LocalContext.current
        // The lambda captures navigator and context as they are in this composition.
        val onEffect: suspend (Any?) -> Unit = { effect -> navigator.onEffect(effect, context) }

        // Collect one-off effects only while the screen is at least started
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit, the coroutine starts once when this call enters composition and is
        // cancelled when it leaves. Recompositions do not restart it, so it keeps the onEffect
        // lambda made in the first one.
        LaunchedEffect(Unit) {
            // repeatOnLifecycle cancels the collect when the lifecycle drops below STARTED and
            // starts a fresh collect when it comes back. Effects emitted while stopped are not
            // delivered here then; whether they are kept for later depends on the effects flow.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { onEffect(it) }
            }
        }

        BackPressHandler(false) { viewModel.onBackPressed() }
    }

    /**
     * Builds a ViewModelProvider over the given store with AppViewModel's factory and no creation
     * extras, then fetches the ViewModel under a key built from the class's qualified name.
     */
    fun createViewModel(viewModelStore: androidx.lifecycle.ViewModelStore): AppViewModel {
        val factory=AppViewModel.Companion.factory
        val creationExtras=androidx.lifecycle.viewmodel.CreationExtras.Empty
        val provider=androidx.lifecycle.ViewModelProvider.create(store=viewModelStore,factory=factory, extras=creationExtras)
        
        val modelClass=AppViewModel::class
        // qualifiedName is null for local and anonymous classes, which have no stable name to key
        // on.
        val canonicalName=modelClass.qualifiedName?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        
        // The key has the same DefaultKey prefix that ViewModelProvider uses for a key-less get.
        // Repeated calls on one store therefore return the instance already held there instead of
        // creating another.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",modelClass]
    }

    @Composable
    fun showMainScreen (navigator: ActivityScreenModule)
    {
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel: AgeViewModel =
            hiltViewModel(owner)

        // The method reference means the layout sees only a plain (AgeAction) -> Unit and never
        // the ViewModel itself.
        val dispatch: (AgeAction) -> Unit = viewModel::handleAction
        val state by viewModel.readOnlyState.collectAsLifecycleState()

        // Observe one-off effects
        observeStateEffect(viewModel, navigator)

        // The cast throws ClassCastException if readOnlyState ever holds something other than
        // AgeState.
        val currentState = state as AgeState

        showOptionList(currentState, dispatch)
    }

    const val FLAG_NONE = 0
    const val MODE_NONE = 0
    @Composable
    fun observeStateEffect(viewModel: AgeViewModel, navigator: ActivityScreenModule) {
        // A new NavigationEffectHandler is made for each effect, and the cast throws if eventFlow
        // emits anything that is not an AgeEffect.
        val onEffect: suspend (Any?) -> Unit = { effect -> NavigationEffectHandler(navigator).handle(effect as AgeEffect) }

        // Collect one-off effects only while the screen is at least started
        val lifecycleOwner = LocalLifecycleOwner.current
        // Same pattern as observeLifecycleEffect: one coroutine per entry into composition,
        // collecting only while the lifecycle is at least STARTED.
        LaunchedEffect(Unit) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { onEffect(it) }
            }
        }

        BackPressHandler(false) { viewModel.handleAction(BackClicked) }
    }

    @Composable
    fun showOptionList(state: AgeState, actionListener: (AgeAction) -> Unit) {
        // The first argument is the title string resource id. Cards are built in list order, so a
        // tap's index maps straight back into the same ageGroups list: tapping the third card
        // sends AgeSelected(state.ageGroups[2].ageGroup). The cards and the tap lambda read the
        // same state, so the index stays in range for that composition.
        showOptionList(
            2131820573,
            state.ageGroups.mapIndexed { index, item -> OptionCardModel(index, item.ageGroup.title, TextRes(item.ageGroup.textRes), item.ageGroup.iconRes) },
            { actionListener(BackClicked) },
        ) { actionListener(AgeSelected(state.ageGroups[it].ageGroup)) }
    }

    /** The option-list layout (age, eye colour): back, the [title], then one card per option; a tap hands on its index. */
    @Composable
    fun showOptionList(title: Int, options: List<OptionCardModel>, onBack: () -> Unit, onSelect: (Int) -> Unit) {
        Column(
            modifier = layout.LayoutComposables.safeDrawingPadding(Modifier.fillMaxSize()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val topBarConfig = TopBarStyle(true)
            TopBar(
                topBarConfig,
                onBack,
            )
            // Gap above the title: 24dp on compact screens, 96dp otherwise.
            Spacer(Modifier.height(if (helpers.ScreenHelpers.isCompactScreen()) 24.dp else 96.dp))
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth(),
                style = TextStyle(
                    color = Color(AppColors.textPrimary.toULong()),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 32.sp,
                ),
            )
            // Small screens push the options down with a weight, larger ones use a fixed gap
            Spacer(
                if (helpers.ScreenHelpers.isCompactScreen()) {
                    // weight works here because this Spacer is a direct child of the Column. It
                    // takes all the height left after the fixed children, so the cards end up near
                    // the bottom.
                    Modifier.weight(1f)
                } else {
                    Modifier.height(40.dp)
                }
            )
            // Each card is fixed at 311dp wide and centred by the Column's horizontal alignment.
            options.forEachIndexed { index, option ->
                OptionCard(
                    option,
                    { onSelect(index) },
                    Modifier.width(311.dp),
                )
                // Gaps go only between cards: three options give two 12dp spacers, one option
                // gives none, and an empty list draws no cards at all.
                if (index < options.lastIndex) {
                    Spacer(Modifier.height(12.dp))
                }
            }
            Spacer(Modifier.height(10.dp))
        }
    }

    @Composable
    fun showLazyList(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        isVertical: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        horizontalAlignment: Alignment.Horizontal? = null,
        verticalArrangement: Arrangement.Vertical? = null,
        verticalAlignment: Alignment.Vertical? = null,
        horizontalArrangement: Arrangement.Horizontal? = null,
        content: LazyListScope.() -> Unit,
    ) {
        // The list itself is foundation's LazyColumn / LazyRow: the arrangements and alignments not given keep their defaults
        if (isVertical) {
            // The fourth argument is reverseLayout, fixed to false, so the first item sits at the
            // top, or at the start edge for LazyRow.
            LazyColumn(
                modifier, state, contentPadding, false, verticalArrangement ?: Arrangement.Top,
                horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled, content,
            )
        } else {
            LazyRow(
                modifier, state, contentPadding, false, horizontalArrangement ?: Arrangement.Start,
                verticalAlignment ?: Alignment.Top, flingBehavior, userScrollEnabled, content,
            )
        }
    }

    fun areIntsEqual(a: Int, b: Int): Boolean = a == b

    // Reads the 33-bit timestamp from the adaptation field of the packet at the given position
    fun readSixByteValue(reader: androidx.media3.common.util.ParsableByteArray, commandIndex: Int, markerByte: Int): Long {
        // The read starts at commandIndex whatever the reader's earlier position was.
        reader.setPosition(commandIndex)
        // At least five bytes must remain to try the read; otherwise it returns C.TIME_UNSET,
        // media3's marker for no time.
        if (reader.bytesLeft() < 5) return androidx.media3.common.C.TIME_UNSET
        
        // readInt takes the four header bytes big-endian, so header byte 1 lands in bits 23..16,
        // byte 2 in bits 15..8 and byte 3 in bits 7..0.
        val word1 = reader.readInt()
        // 0x800000 is the top bit of header byte 1, and a packet with it set is rejected.
        if ((word1 and 0x800000) != 0) return androidx.media3.common.C.TIME_UNSET
        // Masking with 0x1FFF00 and shifting right by 8 gives a 13-bit field: the low five bits of
        // byte 1 followed by all of byte 2. It must equal markerByte, so a markerByte above 0x1FFF
        // never matches.
        if (((word1 and 0x1FFF00) shr 8) != markerByte) return androidx.media3.common.C.TIME_UNSET
        
        // Bit 0x20 of header byte 3 flags an adaptation field. Its length byte is read next and
        // must be at least 7, and seven more bytes must remain for the flags byte and the six
        // value bytes. The conditions short-circuit, so the length byte is consumed only when the
        // flag is set.
        if ((word1 and 0x20) != 0 && (reader.readUnsignedByte() >= 7) && reader.bytesLeft() >= 7) {
            val secondByte = reader.readUnsignedByte()
            // Bit 0x10 of the flags byte marks the six-byte value as present.
            if ((secondByte and 0x10) == 0x10) {
                val bytes = ByteArray(6)
                reader.readBytes(bytes, 0, 6)

                // Only 33 bits of the six bytes are used: bytes 0 to 3 give bits 32..1 and the top
                // bit of byte 4 gives bit 0, while the rest of byte 4 and all of byte 5 are
                // ignored. Masking with 0xFF stops negative bytes from sign-extending. If bytes 0
                // to 4 are all 0xFF, the result is 2^33 - 1 = 8589934591.
                return ((bytes[0].toLong() and 0xFF) shl 25) or
                       ((bytes[1].toLong() and 0xFF) shl 17) or
                       ((bytes[2].toLong() and 0xFF) shl 9) or
                       ((bytes[3].toLong() and 0xFF) shl 1) or
                       ((bytes[4].toLong() and 0xFF) shr 7)
            }
        }
        return androidx.media3.common.C.TIME_UNSET
    }

    @Composable
    fun showSettingsToggles(showSubtitles: Boolean, showAudio: Boolean, showQuality: Boolean, showStats: Boolean, loopPlayback: Boolean, onAudioClick: () -> Unit, onSubtitleClick: () -> Unit, onLoopChange: (Boolean) -> Unit, onStatsChange: (Boolean) -> Unit, onQualityClick: () -> Unit) {
        Column(modifier = layout.LayoutComposables.navigationBarsPadding(Modifier.fillMaxSize())) {
            Text(
                text = stringResource(2131820845),
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                style = TextStyle(
                    color = Color(AppColors.textPrimary.toULong()),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.01).em,
                ),
            )
            val bodyStyle = TextStyle(color = Color(AppColors.textPrimary.toULong()), fontSize = 16.sp)
            // Clickable parts of the text use the accent color
            val linkStyle = bodyStyle.toSpanStyle().copy(color = AppColors.primaryColor)
            // The sentence is four segments in order, and only the second and fourth carry
            // linkStyle and a click handler.
            SegmentedText(
                listOf(
                    TextSegment(stringResource(2131820839)),
                    TextSegment(stringResource(2131820844), linkStyle, onAudioClick),
                    TextSegment(stringResource(2131820840)),
                    TextSegment(stringResource(2131820841), linkStyle, onSubtitleClick),
                ),
                Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp),
                bodyStyle,
            )
            // Takes all remaining height, pushing the toggles and the button to the bottom of the
            // screen.
            Spacer(Modifier.weight(1f))
            // spacedBy puts 16dp only between rows that are actually composed. One visible row
            // gets no gap, and with neither flag set the Column is empty.
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                if (showSubtitles) {
                    ToggleRow(stringResource(2131820843), showQuality, onLoopChange, Modifier.fillMaxWidth(), 0f)
                }
                if (showAudio) {
                    ToggleRow(stringResource(2131820842), showStats, onStatsChange, Modifier.fillMaxWidth(), 0f)
                }
            }
            Spacer(Modifier.height(24.dp))
            // Whether the button is enabled follows loopPlayback; its tap goes to onQualityClick.
            PrimaryButton(
                TextRes(2131820838),
                onClick = onQualityClick,
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                enabled = loopPlayback,
            )
            Spacer(Modifier.height(24.dp))
        }
    }

    /** The debug panel: a switch that turns it on, then its two values; a tapped value shows its editor below it. */
    @Composable
    fun PanelContent(
        isEnabled: Boolean, firstValue: String, secondValue: String, isFirstEditorVisible: Boolean, isSecondEditorVisible: Boolean,
        onToggleEnabled: () -> Unit, onFirstValueClick: () -> Unit, onFirstValueChange: (String) -> Unit,
        onSecondValueChange: (String) -> Unit, onSecondValueClick: () -> Unit,
    ) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The wrapper drops the Boolean that ToggleRow passes, so the new switch state depends
            // only on what the caller does in onToggleEnabled.
            ToggleRow("Enabled", isEnabled, { onToggleEnabled() }, Modifier.fillMaxWidth(), 0f)
            // Tapping the value only calls onFirstValueClick; the editor below appears only once
            // the caller sets isFirstEditorVisible.
            Text(firstValue, Modifier.fillMaxWidth().clickable(onClick = onFirstValueClick))
            // The TextField is controlled: it always shows firstValue, so typed text appears only
            // after the caller feeds the string from onFirstValueChange back in as firstValue.
            if (isFirstEditorVisible) TextField(firstValue, onFirstValueChange, Modifier.fillMaxWidth())
            Text(secondValue, Modifier.fillMaxWidth().clickable(onClick = onSecondValueClick))
            // Same controlled pattern as the first editor, driven by secondValue and
            // onSecondValueChange.
            if (isSecondEditorVisible) TextField(secondValue, onSecondValueChange, Modifier.fillMaxWidth())
        }
    }
}
