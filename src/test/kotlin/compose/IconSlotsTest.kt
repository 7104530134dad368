/*
 * Invokes the singleton icon lambdas and the icon and text content lambdas inside one composition,
 * then checks that each one's content description or text colour appears. The colour test reads
 * the text layout that was actually applied through the semantics action. The BooleanSetter test
 * runs outside composition against plain state, and the @After hook applies those pending writes.
 */
package compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.AppColors
import veltenix.app.R

/**
 * Each test composes independently; the state test does not compose at all.
 */
@RunWith(RobolectricTestRunner::class)
class IconSlotsTest {

    /**
     * A fresh composition host for each test.
     */
    @get:Rule
    val rule = createComposeRule()

    // Writes made outside a composition would otherwise stay pending in the global snapshot.
    @After
    fun applyWrites() = Snapshot.sendApplyNotifications()

    @Test
    fun iconSlotsDrawTheirIcons() {
        rule.setContent {
            Column {
                // The holders expose lambdas that are already built, invoked as they are.
                CloseButtonHolder.closeButton.invoke(currentComposer, 0)
                CompareIconHolder.compareIcon.invoke(currentComposer, 0)
                MenuButtonHolder.menuButton.invoke(currentComposer, 0)
                IconContent(R.drawable.ic_share_24, Color.Red.value.toLong(), true).invoke(currentComposer, 0)
            }
        }
        // Each of the four invocations must produce its own description.
        for (description in listOf("Close button", "compare icon", "menu button", "icon")) {
            rule.onNodeWithContentDescription(description).assertExists()
        }
    }

    @Test
    fun textSlotShowsItsTextInTheDisabledColourWhenDisabled() {
        rule.setContent {
            Column {
                TextContent("enabled label", Color.Red.value.toLong(), true).invoke(currentComposer, 0)
                TextContent("disabled label", Color.Red.value.toLong(), false).invoke(currentComposer, 0)
            }
        }
        // The GetTextLayoutResult action fills the list with the node's layout, and the style on
        // its input holds the colour actually drawn.
        val colors = listOf("enabled label", "disabled label").map { label ->
            val layouts = mutableListOf<TextLayoutResult>()
            rule.onNodeWithText(label).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            layouts.single().layoutInput.style.color
        }
        // Enabled text keeps the Red it was given. Disabled text uses AppColors.disabledColor,
        // whose Long bits become a Color through toULong.
        assertEquals(listOf(Color.Red, Color(AppColors.disabledColor.toULong())), colors)
    }

    /**
     * Traced from false: kind 1 gives true, kind 2 gives false and then true again (it flips), and
     * kind 4 turns true into false.
     */
    @Test
    fun booleanSetterKindsSetAndToggle() {
        val state = mutableStateOf(false)
        BooleanSetter(state, 1).invoke()
        assertEquals(true, state.value)
        BooleanSetter(state, 2).invoke()
        assertEquals(false, state.value)
        BooleanSetter(state, 2).invoke()
        assertEquals(true, state.value)
        BooleanSetter(state, 4).invoke()
        assertEquals(false, state.value)
    }
}
