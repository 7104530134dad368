/*
 * Builds the purchase screen in Compose. PurchaseScreen gets a PurchaseViewModel, starts
 * collecting its events and passes a typed action callback to PurchaseContent, which draws a
 * background image, intro text and a continue button that sends PurchaseAction.Continue. Events
 * the view model dispatches are collected by observeAccountState while the lifecycle is at least
 * STARTED, and each one is handled with the current Context. Alongside sit reusable pieces: a
 * scrolling dot indicator, a selectable list of ToggleState cards, a pointer helper that waits for
 * a fresh press, pager offset checks and an alpha-scaled colour blend.
 */
package app.purchase

import action.PurchaseAction
import helpers.ScreenHelpers
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.viewmodel.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import composables.AppComposables
import components.AppButton
import java.util.Locale
import app.ui.OffsetCoordinates
import model.ToggleState
import colors.ColorMixing
import theme.AccentColor
import theme.CardBackground
import theme.PrimaryTextColor
import theme.SecondaryTextColor
import ui.ButtonType
import ui.ResourceText
import veltenix.app.R

const val DEFAULT_FLAGS: Int = 0

@Suppress("UNCHECKED_CAST")
@Composable
fun PurchaseScreen() {
    val viewModel: PurchaseViewModel = hiltViewModel()
    val onAction = AppComposables.rememberActionHandler(viewModel)
    // observeAccountState is composable, so it must be called from composition; it starts the
    // event collector and installs the back handler for this screen.
    viewModel.observeAccountState()
    // Unchecked cast. The function returned by AppComposables.rememberActionHandler must accept PurchaseAction.
    PurchaseContent(onAction as (PurchaseAction) -> Unit)
}

@Composable
fun PurchaseContent(onIntent: (PurchaseAction) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {

        Image(
            painter = painterResource(id = R.drawable.bg_purchase),
            contentDescription = "background",
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Only the bottom 45% of the screen holds content, so the text and button sit over the
        // lower part of the centred background image.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.45f).align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Uppercasing with Locale.ROOT keeps the casing the same on every device, so a Turkish
            // locale, for example, cannot change how an i is converted.
            Text(
                text = stringResource(id = R.string.purchase_intro).uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(2587638844L),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.24.sp,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(id = R.string.purchase_text),
                modifier = Modifier.padding(horizontal = 12.dp),
                color = Color.Black,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp
            )

            // This weighted spacer takes all height the texts leave free, which pushes the button
            // to the bottom of the 45% column.
            Spacer(modifier = Modifier.weight(1f))

            AppButton(
                text = ResourceText(R.string.purchase_button),
                onClick = {
                    onIntent(PurchaseAction.Continue)
                },
                modifier = Modifier.widthIn(min = if (ScreenHelpers.isCompactScreen()) 236.dp else 287.dp),
                style = ButtonType.PRIMARY
            )

            // The gap below the button is 54 dp on compact screens and 60 dp otherwise, added
            // after whatever padding LayoutComposables.navigationBarsPadding applies.
            Spacer(modifier = layout.LayoutComposables.navigationBarsPadding(Modifier).height(if (ScreenHelpers.isCompactScreen()) 54.dp else 60.dp))
        }
    }
}

@Composable
fun Banner() {
}

@Composable
fun PageIndicator(count: Int, selectedIndex: Int, modifier: Modifier = Modifier) {
    // The list starts scrolled to the selected dot, so the first frame needs no animation; later
    // changes are animated by the effect below.
    val listState = rememberLazyListState(selectedIndex)
    // Keyed on selectedIndex, so the effect restarts and animates the scroll each time the
    // selection changes, cancelling any scroll still running.
    LaunchedEffect(selectedIndex) {
        listState.animateScrollToItem(selectedIndex)
    }
    // Converted to pixels once here because drawCircle works in pixels; the radius is half of 8
    // dp, giving 8 dp dots.
    val spacingPx = with(LocalDensity.current) { 8.dp.toPx() }
    BoxWithConstraints(modifier = modifier.height(12.dp)) {
        LazyRow(modifier = modifier, state = listState) {
            // Each cell is a square as tall as the 12 dp box, so an 8 dp dot centred in a 12 dp
            // cell leaves 4 dp of space between neighbouring dots.
            items(count) { index ->
                Spacer(
                    modifier = Modifier
                        .size(maxHeight)
                        .drawBehind { drawCircle(color = if (index == selectedIndex) AccentColor else Color.Gray, radius = spacingPx / 2) }
                )
            }
        }
    }
}

@Composable
fun PurchaseViewModel.observeAccountState() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        // repeatOnLifecycle stops collecting when the lifecycle drops below STARTED and starts a
        // fresh collection when it returns, so events are not handled while the screen is in the
        // background.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            eventFlow.collect { event -> event.handle(context) }
        }
    }

    // With enabled = false this handler does not intercept back presses, so the system back
    // behaviour applies and handleIntent(Close) is not called from here.
    BackHandler(enabled = false) {
        handleIntent(PurchaseAction.Close)
    }
}

@Composable
fun PurchaseItemList(
    purchaseItems: List<ToggleState>,
    onPurchaseItemClicked: (ToggleState) -> Unit,
    modifier: Modifier,
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The modifier passed by the caller is applied to every card rather than to the
        // surrounding Column, so each item gets its own copy of it.
        purchaseItems.forEach { state ->
            var itemModifier = modifier.background(CardBackground, RoundedCornerShape(16.dp))
            // Only the selected card gets the 2 dp accent border; the others keep just the card
            // background.
            if (state.isSelected) {
                itemModifier = itemModifier.border(2.dp, AccentColor, RoundedCornerShape(16.dp))
            }

            Row(
                modifier = itemModifier
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { onPurchaseItemClicked(state) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = state.title,
                        style = TextStyle(
                            color = PrimaryTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 18.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = state.subtitle,
                        style = TextStyle(
                            color = SecondaryTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 18.sp
                        )
                    )
                }

                // The discount badge is shown only for a positive discount; zero or negative
                // values hide the badge and its spacer.
                if (state.discount > 0) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(
                            R.string.purchase_price,
                            state.discount
                        ),
                        modifier = Modifier
                            .background(AccentColor, RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp
                        )
                    )
                }
            }
        }
    }
}

// Waits for a Main-pass event in which every change is an unconsumed new press and returns its first change.
suspend fun AwaitPointerEventScope.awaitMainIdle(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Events whose packed button bits share no bit with the mask are ignored and the loop
        // waits for the next event.
        if ((event.packedButtons and 0x42) != 0) {
            val changes = event.changes
            var allPressed = true
            for (index in 0 until changes.size) {
                val change = changes[index]
                // One consumed change, one pointer already down before this event, or one pointer
                // not down is enough to reject the whole event.
                if (change.isConsumed || change.previousPressed || !change.pressed) {
                    allPressed = false
                    break
                }
            }
            if (allPressed) {
                // Only the first change is returned, even when several pointers went down in the
                // same event.
                return changes[0]
            }
        }
    }
}

/**
 * Picks one component of upDownDifference based on the pager orientation: the x value for a
 * horizontal pager and the y value for a vertical one.
 */
fun widthAdjustment(border: PagerState): Float {
    return if (border.layoutInfo.orientation == Orientation.Horizontal) {
        OffsetCoordinates.x(border.upDownDifference())
    } else {
        OffsetCoordinates.y(border.upDownDifference())
    }
}

fun getViewStyleId(variable: View, variableStyle: Int): Int {
    return AppComposables.resolveThemeAttribute(variable.context, variable.javaClass.canonicalName, variableStyle)
}

/**
 * True when the orientation-based adjustment is not above zero, so -3f or 0f gives true, 5f gives
 * false, and NaN also gives true because the comparison fails.
 */
fun PagerState.hasZeroPadding(): Boolean {
    layoutInfo
    widthAdjustment(this)
    return !(widthAdjustment(this) > 0f)
}

/**
 * The alpha is rounded to an integer, so an overlay alpha of 200 scaled by 0.5f becomes 100, and
 * scaled by 0.25f becomes 50.
 */
fun scaleColorAlpha(alpha: Float, baseColor: Int, overlayColor: Int): Int {
    // overlayColor with its alpha scaled by alpha, composited over baseColor
    return ColorMixing.compositeColors(ColorMixing.setAlphaComponent(overlayColor, Math.round(android.graphics.Color.alpha(overlayColor) * alpha)), baseColor)
}
