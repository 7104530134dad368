/*
 * Supplies the bodies of many small composable slots through one three-argument function object: a
 * progress ring, save and share buttons, a face-zone overlay, labels, Lottie timer visuals, a
 * choice item, a user photo, a clickable modifier, a photo carousel, a notification row and a
 * panel. An instance is built with a captured value and a kind code. On invoke, the kind picks a
 * branch, which casts the captured value and usually the first argument to the types that branch
 * needs and takes the Composer from the second argument. Each branch then hands its composable
 * content to runComposable, which calls it with that Composer. A kind paired with the wrong
 * captured or argument type fails with ClassCastException at the cast.
 */
package app.createprofile

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.selection.SelectableFaceZone
import app.selection.drawableResource
import app.selection.faceZoneName
import app.ui.choice.ChoiceItem
import app.ui.navigation.ScreenComposables
import cytelin.FaceZonesState
import kotlin.math.roundToInt
import notifications.NotificationItem
import notifications.NotificationText
import app.contract.ProgressState
import share.ShareStatus
import share.ShareStatus as SaveState
import uitext.TextResource
import veltenix.app.R
import velsazo.SandTimerMode

/**
 * The captured value is fixed at construction and read on every invoke, so one instance always
 * draws from the same object, though that object's properties, such as
 * ProgressState.totalProgress, may change between calls. No branch reads the third argument.
 */
internal class ComposeSlotLambda(
    private val captured: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on kind with no validation. Values 0 to 12 select their own branch, and every
     * other value, negative ones included, falls to the last branch, where arg1 is a PanelState
     * rather than a layout scope. Every branch returns Unit except kind 9, which returns the
     * Modifier it builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = arg1 as BoxWithConstraintsScope
                val composer = arg2 as Composer
                // The ring diameter is 45% of the smaller box side. A 300 by 500 dp box gives
                // min(300, 500) * 0.45 = 135 dp, so the ring fits in both portrait and landscape.
                val sp = minOf(scope.maxWidth.value, scope.maxHeight.value) * 0.45f
                val p = captured as ProgressState
                composer.runComposable {
                    // Progress is passed as a lambda, so the ring reads totalProgress when it
                    // draws. The value is taken on the library's 0 to 1 scale, which is why the
                    // label below multiplies it by 100.
                    CircularProgressIndicator(
                        progress = { p.totalProgress },
                        modifier = Modifier.size(sp.dp),
                        color = progressColor,
                        strokeWidth = if (isCompactDevice()) 8.dp else 17.dp,
                        trackColor = progressTrackColor,
                        strokeCap = StrokeCap.Round,
                        gapSize = 0.dp
                    )
                    // The percentage is rounded to the nearest whole number before formatting, so
                    // 0.456 shows as 46 and 0.004 as 0.
                    Text(
                        text = stringResource(R.string.progress, (p.totalProgress * 100).roundToInt()),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = if (isCompactDevice()) 40.sp else 84.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                Unit
            }

            // SaveState is an import alias of ShareStatus, so this branch and kind 2 take the same
            // enum. Only the icon, content description and strings differ between them.
            1 -> {
                val composer = arg2 as Composer
                composer.runComposable {
                    // This if both emits and yields. While saving, it emits a small spinner and a
                    // 7 dp gap and yields null. Otherwise it yields the save icon painter without
                    // emitting anything yet.
                    val iconRes = if ((captured as SaveState) == SaveState.IN_PROGRESS) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = offWhite,
                            strokeWidth = 2.dp,
                            trackColor = Color.Transparent,
                            strokeCap = StrokeCap.Round
                        )
                        Spacer(Modifier.width(7.dp))
                        null
                    } else {
                        painterResource(R.drawable.ic_save)
                    }
                    // Null means the spinner already fills the leading slot, so the icon and its 4
                    // dp gap are skipped and the two never appear together.
                    if (iconRes != null) {
                        // Tinting with SrcIn paints the icon in the current content color, so it
                        // follows the color that the enclosing content provides.
                        Image(
                            painter = iconRes,
                            contentDescription = "save icon",
                            colorFilter = ColorFilter.tint(
                                LocalContentColor.current,
                                BlendMode.SrcIn
                            )
                        )
                        Spacer(Modifier.width(4.dp))
                    }
                    // The label re-checks the same status, so the saving text always pairs with
                    // the spinner and the save text with the icon.
                    Text(
                        text = stringResource(
                            if ((captured as SaveState) == SaveState.IN_PROGRESS)
                                R.string.saving
                            else
                                R.string.save
                        ),
                        style = TextStyle(
                            color = LocalContentColor.current,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp
                        )
                    )
                }
                Unit
            }

            // Same layout as kind 1, with the share icon and the share and sharing strings. The
            // leading slot again holds either the spinner or the icon.
            2 -> {
                val composer = arg2 as Composer
                composer.runComposable {
                    val iconRes = if ((captured as ShareStatus) == ShareStatus.IN_PROGRESS) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = offWhite,
                            strokeWidth = 2.dp,
                            trackColor = Color.Transparent,
                            strokeCap = StrokeCap.Round
                        )
                        Spacer(Modifier.width(7.dp))
                        null
                    } else {
                        painterResource(R.drawable.ic_share_message)
                    }
                    if (iconRes != null) {
                        Image(
                            painter = iconRes,
                            contentDescription = "share icon",
                            colorFilter = ColorFilter.tint(
                                LocalContentColor.current,
                                BlendMode.SrcIn
                            )
                        )
                        Spacer(Modifier.width(4.dp))
                    }
                    Text(
                        text = stringResource(
                            if ((captured as ShareStatus) == ShareStatus.IN_PROGRESS)
                                R.string.sharing
                            else
                                R.string.share
                        ),
                        style = TextStyle(
                            color = LocalContentColor.current,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp
                        )
                    )
                }
                Unit
            }

            3 -> {
                val s = arg1 as BoxWithConstraintsScope
                val composer = arg2 as Composer
                // f is the box's width-to-height ratio, and comparing it with the image ratio
                // picks which constraint to match first. In a 400 by 200 dp box, f = 2 exceeds
                // 1.3837638, so each layer matches the 200 dp height and is about 277 dp wide. In
                // a 200 by 400 box, each layer matches the 200 dp width instead.
                val f = s.maxWidth.value / s.maxHeight.value
                composer.runComposable {
                    // Layers are drawn in emission order: the plain face at the bottom, the
                    // selected zones above it, and the lines on top. All layers use the same ratio
                    // and constraint choice, so they line up.
                    Image(
                        painter = painterResource(R.drawable.face),
                        contentDescription = "face",
                        modifier = Modifier.aspectRatio(1.3837638f, f > 1.3837638f)
                    )
                    // Sorting by zone ordinal fixes the layer order however the state lists the
                    // zones. sortedWith returns a new list and leaves the state's list as it is.
                    val collection = (captured as FaceZonesState).selectableFaceZones.sortedWith(
                        compareBy { it.faceZone.ordinal }
                    )
                    // Only selected zones get an overlay, so an empty selection leaves just the
                    // face and its lines.
                    val zones = ArrayList<SelectableFaceZone>()
                    for (z in collection) {
                        if (z.selected) {
                            zones.add(z)
                        }
                    }
                    val items2 = zones.iterator()

                    while (items2.hasNext()) {
                        Image(
                            painter = painterResource(items2.next().faceZone.drawableResource),
                            contentDescription = "face zone",
                            modifier = Modifier.aspectRatio(
                                1.3837638f,
                                f > 1.3837638f
                            )
                        )
                    }
                    Image(
                        painter = painterResource(R.drawable.face_lines),
                        contentDescription = "face lines",
                        modifier = Modifier.aspectRatio(1.3837638f, f > 1.3837638f)
                    )
                }
                Unit
            }

            4 -> {
                (arg2 as Composer).runComposable {
                    // Shows the zone's display name, resolved from its faceZoneName text resource,
                    // in the current content color.
                    Text(
                        text = (captured as SelectableFaceZone).faceZone.faceZoneName.asString(),
                        style = TextStyle(
                            color = LocalContentColor.current,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 22.sp
                        )
                    )
                }
                Unit
            }

            5 -> {
                (arg2 as Composer).runComposable {
                    // A snackbar without an action label still gets a Text node, holding an empty
                    // string.
                    Text(
                        text = (captured as SnackbarData).visuals.actionLabel ?: "",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.SansSerif
                    )
                }
                Unit
            }

            6 -> {
                (arg2 as Composer).runComposable {
                    // Branches on the enum ordinal rather than the constant. Ordinal 0 shows the
                    // gradient background animation with a centered plus icon, ordinal 1 shows the
                    // sand timer animation, and any other ordinal renders nothing. Reordering the
                    // SandTimerMode constants changes which visual each mode gets.
                    when ((captured as SandTimerMode).ordinal) {
                        0 -> {
                            Box(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                // The composition loads asynchronously from the app's assets, so
                                // it is null at first and LottieAnimation draws nothing until it
                                // arrives.
                                val composition by rememberLottieComposition(
                                    LottieCompositionSpec.Asset("animations/gradient_button_background.json")
                                )
                                // Progress is passed as a lambda, so each animation frame is read
                                // at draw time instead of recomposing this slot.
                                val animationState = animateLottieCompositionAsState(composition)
                                LottieAnimation(
                                    composition,
                                    { animationState.progress },
                                    Modifier.fillMaxSize()
                                )
                                // The plus icon is emitted after the animation, so it is drawn
                                // over it, centered in the box.
                                Image(
                                    painter = painterResource(R.drawable.ic_plus),
                                    contentDescription = "plus icon",
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        }

                        // Unlike ordinal 0, the sand timer goes straight into the caller's layout
                        // without its own Box and fills whatever size that parent gives.
                        1 -> {
                            val composition by rememberLottieComposition(
                                LottieCompositionSpec.Asset("animations/sandtime.json")
                            )
                            val animationState = animateLottieCompositionAsState(composition)
                            LottieAnimation(
                                composition,
                                { animationState.progress },
                                Modifier.fillMaxSize()
                            )
                        }
                    }
                }
                Unit
            }

            7 -> {
                val choice = captured as ChoiceItem
                (arg2 as Composer).runComposable {
                    Box(modifier = Modifier.fillMaxSize()) {
                        val drawableResource = choice.iconRes
                        // iconWidth sets both the icon's width and the label's side padding. It
                        // applies even when iconRes is null, so only a width of 0 removes the
                        // padding.
                        val icPadding = choice.iconWidth
                        if (drawableResource != null) {
                            Image(
                                painter = painterResource(drawableResource),
                                contentDescription = "icon",
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .width(icPadding.dp)
                            )
                        }
                        // The padding is on both sides, so the centered label clears the start
                        // icon and still stays centered. An iconWidth of 24 gives 32 dp on each
                        // side, and 0 gives none.
                        Text(
                            text = choice.identifier.asString(),
                            modifier = Modifier
                                .padding(horizontal = if (icPadding > 0f) (8 + icPadding).dp else 0.dp)
                                .align(Alignment.Center),
                            style = TextStyle(
                                color = LocalContentColor.current,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            )
                        )
                    }
                }
                Unit
            }

            8 -> {
                val s = arg1 as BoxWithConstraintsScope
                val composer = arg2 as Composer
                val f = s.maxWidth.value / s.maxHeight.value
                val userPhotoData = captured as UserPhotoData
                val data = userPhotoData.uri
                val aspectRatio = userPhotoData.aspectRatio
                composer.runComposable {
                    // Uses the photo's own aspect ratio, with the same width-versus-height choice
                    // as kind 3, and crops the image to fill that frame.
                    AsyncImage(
                        model = data,
                        contentDescription = "user photo",
                        modifier = Modifier
                            .aspectRatio(aspectRatio, f > aspectRatio)
                            .background(photoBackground, RoundedCornerShape(24.dp))
                            .clip(RoundedCornerShape(24.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                Unit
            }

            // Here the captured value is the click callback. The Modifier returned by clickable
            // becomes the result of invoke, chaining the click onto the modifier passed in arg1.
            9 -> {
                (arg2 as Composer).runComposable {
                    // Remembering the interaction source keeps one instance across recompositions.
                    // With indication null, the click shows no ripple or other press feedback.
                    val interactionSource = remember { MutableInteractionSource() }
                    (arg1 as Modifier).clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null,
                        onClick = captured as () -> Unit
                    )
                }
            }

            10 -> {
                val s = arg1 as BoxWithConstraintsScope
                val composer = arg2 as Composer
                val cardSize = DpSize(s.maxHeight, s.maxHeight)
                // Five cards sit around the center with 8 dp gaps. The center card is maxHeight
                // square, side cards are 83% of that and outer cards 66%. For a 400 by 200 dp box:
                // centerOffset = 200 - 100 = 100, side size is 166, leftOffset = 100 - 166 - 8 =
                // -74, rightOffset = 200 + 100 + 8 = 308, outer size is 132, outerLeftOffset = -74
                // - 132 - 8 = -214 and outerRightOffset = 166 + 308 + 8 = 482. The outer cards
                // therefore run past both edges.
                val centerOffset = s.maxWidth / 2 - s.maxHeight / 2
                val sideCardSize = DpSize(s.maxHeight * 0.83f, s.maxHeight * 0.83f)
                val leftOffset = centerOffset - sideCardSize.width - 8.dp
                val rightOffset = cardSize.width + centerOffset + 8.dp
                val outerCardSize = DpSize(s.maxHeight * 0.66f, s.maxHeight * 0.66f)
                val outerLeftOffset = leftOffset - outerCardSize.width - 8.dp
                val outerRightOffset = sideCardSize.width + rightOffset + 8.dp
                // Indices 0, 1, 2, lastIndex and lastIndex - 1 are read, so at least three URIs
                // are needed. With exactly three, the left cards repeat entries 2 and 1. With
                // fewer than three, the read of index 2 throws IndexOutOfBoundsException.
                val urls = captured as ArrayList<Uri>
                composer.runComposable {
                    // Right-hand cards take entries from the start of the list and left-hand cards
                    // from its end, so the list wraps around the center entry like a ring.
                    ComposeUtils.cardAt(s, urls[0], cardSize, centerOffset, 0f)
                    ComposeUtils.cardAt(s, urls[1], sideCardSize, rightOffset, 0.32f)
                    ComposeUtils.cardAt(s, urls[2], outerCardSize, outerRightOffset, 0.4f)
                    ComposeUtils.cardAt(s, urls[urls.lastIndex], sideCardSize, leftOffset, 0.32f)
                    ComposeUtils.cardAt(s, urls[urls.lastIndex - 1], outerCardSize, outerLeftOffset, 0.4f)
                    val modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(0.35f)
                    // Fade the cards out towards the left and right edges.
                    Box(
                        modifier = modifier
                            .background(Brush.horizontalGradient(listOf(Color.Black, Color.Transparent)))
                    )
                    // The right fade is shifted by 65% of the width, so being 35% wide it ends
                    // exactly at the right edge, mirroring the left fade.
                    Box(
                        modifier = modifier
                            .offset(x = s.maxWidth * 0.65f, y = 0.dp)
                            .background(Brush.horizontalGradient(listOf(Color.Transparent, Color.Black)))
                    )
                }
                Unit
            }

            11 -> {
                (arg2 as Composer).runComposable {
                    // Resolves the captured text resource each time this slot composes and draws
                    // it in the current content color.
                    Text(
                        text = (captured as TextResource).asString(),
                        color = LocalContentColor.current,
                        fontSize = 17.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.4.sp,
                        lineHeight = 20.sp
                    )
                }
                Unit
            }

            12 -> {
                val rowScope = arg1 as RowScope
                val notification = captured as NotificationItem
                val block = (notification.message)
                (arg2 as Composer).runComposable {
                    // weight is a RowScope member, so the modifier is built inside with(rowScope).
                    // Weight 1 gives the message all the row width left after the fixed 28 dp
                    // progress ring.
                    NotificationText(
                        block,
                        with(rowScope) { Modifier.weight(1f) }.padding(start = 16.dp)
                    )
                    Box(
                        modifier = Modifier.size(28.dp)
                    ) {
                        // Progress is read through a lambda from the captured notification. The
                        // ring is black on a track of 20% black.
                        CircularProgressIndicator(
                            progress = { notification.progress },
                            modifier = Modifier.fillMaxSize(),
                            color = Color.Black,
                            strokeWidth = 3.dp,
                            trackColor = Color.Black.copy(alpha = 0.2f)
                        )
                    }
                }
                Unit
            }

            else -> {
                // Here arg1 is the panel state itself and captured holds the actions. A loading
                // state shows a centered spinner, and a content state forwards its fields to
                // PanelContent.
                val state = arg1 as PanelState
                val composer = arg2 as Composer
                composer.runComposable {
                    when (state) {
                        is PanelLoadingState -> {
                            Box(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                            }
                        }

                        is PanelContentState -> {
                            val panelActions = captured as PanelActions
                            // Each callback calls panelActions only when it fires, so actions run
                            // against the captured instance at click or change time. The two
                            // change callbacks pass the new value on unchanged.
                            ScreenComposables.PanelContent(
                                state.isEnabled,
                                state.firstValue,
                                state.secondValue,
                                state.isFirstEditorVisible,
                                state.isSecondEditorVisible,
                                { panelActions.onToggleEnabled() },
                                { panelActions.onFirstValueClick() },
                                { panelActions.onFirstValueChange(it) },
                                { panelActions.onSecondValueChange(it) },
                                { panelActions.onSecondValueClick() }
                            )
                        }
                    }
                }
                Unit
            }
        }
    }

}

// Invokes composable content with the composer handed to this slot.
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.runComposable(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(this, 0)
