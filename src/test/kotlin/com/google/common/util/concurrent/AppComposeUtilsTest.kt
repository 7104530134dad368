/*
 * Composes single AppComposeUtils pieces and checks their texts, descriptions and callbacks,
 * several of them by changing state and watching the UI follow. The last test lays out a real
 * text-field layout state. It checks how two selection rectangles combine into one offset range
 * and which line a point falls on. The suppression lets the file use internal text-field classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.common.util.concurrent

import android.net.Uri
import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import ranges.RangePacking
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import app.compose.ShadowedImageLambda
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import buttons.ButtonState
import chip.ChipStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import player.LocalAnimationEngine
import onboardingmodel.OnboardingAction
import startstate.StartState
import ui.TextRes
import veltenix.VeltenixImage
import veltenix.VeltenixResult
import veltenix.VeltenixState
import veltenix.app.R
import widgets.Texts

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppComposeUtilsTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * Shared image Uri passed to the image-showing composables.
     */
    private val photo = Uri.parse("file:///photo.jpg")

    /**
     * Pushes pending snapshot writes out after each test.
     */
    @After
    fun applyWrites() = Snapshot.sendApplyNotifications()

    @Test
    fun startContentShowsItsTitleAndItsCloseSkips() {
        val actions = mutableListOf<Any?>()
        rule.setContent {
            // Called directly with the current composer; the close button carries the "Back"
            // description.
            AppComposeUtils.startContent(StartState(false), { actions += it }, currentComposer, 0)
        }
        rule.onNodeWithText("Get started").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        // One click gives exactly one Skip action.
        assertEquals(listOf(OnboardingAction.Skip), actions)
    }

    @Test
    fun proBannerShowsItsFeaturesAndItsClickReachesTheCallback() {
        var clicks = 0
        rule.setContent {
            CompositionLocalProvider(LocalAnimationEngine provides false) {
                AppComposeUtils.proBanner({ clicks++ }, Modifier, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Unlimited results").assertExists()
        rule.onNodeWithText("Priority processing").assertExists()
        // The Get Pro text is the clickable part counted here.
        rule.onNodeWithText("Get Pro").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun blurredImageRequestsItsImageOutsideInspectionModeOnly() {
        val inspection = mutableStateOf(false)
        rule.setContent {
            // The provided value follows the state, so flipping the state recomposes this
            // provider.
            CompositionLocalProvider(LocalInspectionMode provides inspection.value) {
                // through the restart lambda that replays it
                ShadowedImageLambda(photo, 8f, Color.Black.value.toLong(), Modifier.size(100.dp), 0).invoke(currentComposer, 0)
            }
        }
        rule.onNodeWithContentDescription("image").assertExists()
        // Written from the test thread; the next finder waits for recomposition, after which no
        // image node remains.
        inspection.value = true
        rule.onNodeWithContentDescription("image").assertDoesNotExist()
    }

    @Test
    fun chipShowsItsContentUnderItsLabel() {
        rule.setContent {
            // The content lambda draws "Natural" through Texts.text, passing on the composer it is
            // handed.
            AppComposeUtils.chip(
                ChipStyle("style chip", RoundedCornerShape(8.dp)), Modifier, BorderStroke(1.dp, Color.Black), 0f, 0L, 0L,
                Color.Red.value.toLong(),
                { composer, _ ->
                    Texts.text("Natural", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.Default, composer, 0, 0, 65534)
                },
                currentComposer, 0
            )
        }
        // The chip is found by the description in its ChipStyle.
        rule.onNodeWithContentDescription("style chip").assertExists()
        rule.onNodeWithText("Natural").assertExists()
    }

    @Test
    fun resultContentShowsTheResultErrorOrProcessingAndRetryReachesItsCallback() {
        // Starts in Processing; the test steps it through Failed and then Success.
        val result = mutableStateOf<VeltenixResult>(VeltenixResult.Processing)
        val retryState = mutableStateOf(ButtonState.ENABLED)
        var retries = 0
        rule.setContent {
            // Retry clicks go to the first callback, which counts them.
            AppComposeUtils.resultContent(
                result.value, photo, retryState.value, false, { retries++ }, {}, Modifier, 20f, currentComposer, 0, 0
            )
        }
        rule.onNodeWithText("Processing your photo").assertExists()

        result.value = VeltenixResult.Failed
        rule.onNodeWithText("Something went wrong").assertExists()
        rule.onNodeWithText("Try again").performClick()
        assertEquals(1, retries)
        // Disabling comes from the state passed in, not from the click.
        retryState.value = ButtonState.DISABLED
        rule.onNodeWithText("Try again").assertIsNotEnabled()

        // A success swaps the error for the result photo.
        result.value = VeltenixResult.Success(VeltenixImage(Uri.parse("file:///result.jpg")))
        rule.onNodeWithContentDescription("result photo").assertExists()
        rule.onNodeWithText("Something went wrong").assertDoesNotExist()
    }

    @Test
    fun veltenixPreviewMarksAFailedGenerationOverTheBadPhoto() {
        // Starts in processing, so no failure mark is drawn.
        val state = mutableStateOf(VeltenixState.PROCESSING)
        rule.setContent {
            AppComposeUtils.veltenixPreview(
                VeltenixResult.Processing, state.value, true, "file:///bad.jpg", Modifier.size(100.dp), currentComposer, 0
            )
        }
        rule.onNodeWithContentDescription("image").assertExists()
        rule.onNodeWithContentDescription("exclamation mark").assertDoesNotExist()
        // Only FAIL adds the exclamation mark over the bad photo.
        state.value = VeltenixState.FAIL
        rule.onNodeWithContentDescription("exclamation mark").assertExists()
    }

    @Test
    fun twoRectsSpanBothInEitherOrderAndADragAlongAWideLineFindsIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A bare layout state, fed its inputs first and then measured.
        val field = TextLayoutState()
        // The text is 21 characters long: "hello" spans 0 to 5 and "world" spans 16 to 21.
        field.updateNonMeasureInputs(TransformedTextFieldState(TextFieldState("hello brave new world")), TextStyle(fontSize = 10.sp), true, false)
        // Density 1 makes 10 sp equal 10 px, and 1000 px is far wider than the text, so it stays
        // on one line.
        field.layoutWithNewMeasureInputs(Density(1f), LayoutDirection.Ltr, createFontFamilyResolver(context), Constraints(maxWidth = 1000))
        // Coordinates whose localToWindow calls return their input, so window and local positions
        // match; other calls return null.
        field.textLayoutNodeCoordinates = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LayoutCoordinates::class.java)) { _, method, args ->
            if (method.name.startsWith("localToWindow")) args[0] else null
        } as LayoutCoordinates
        // Character boxes from this paragraph build the selection rectangles below.
        val text = field.layoutResult!!.multiParagraph
        // Word granularity: Robolectric's framework finds no grapheme clusters in a rect.
        fun rectOf(start: Int, end: Int) = text.getBoundingBox(start).copy(right = text.getBoundingBox(end - 1).right)

        // The "world" rect comes first and the "hello" rect second, yet the range packs 0 to 21,
        // the whole text.
        assertEquals(RangePacking.pack(0, 21), AppComposeUtils.getCombinedOffsetRange(field, rectOf(16, 21), rectOf(0, 5), 1))
        // 1 px inside the right edge of the last character.
        val x = text.getBoundingBox(20).right - 1
        // The point lies farther right than the line is tall, which is the wide-line case.
        assert(x > text.height)
        assertEquals(0, AppComposeUtils.findLineAtPosition(text, Offset(x, text.height / 2).packedValue, null))
    }
}
