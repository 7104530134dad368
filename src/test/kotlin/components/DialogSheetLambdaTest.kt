/*
 * Builds the dialog, sheet and labelled-spinner lambdas outside composition with every argument
 * stored. Each is then invoked with the current composer. Tests find the resolved resource strings
 * on screen and check that tapping an item hands the item object itself to the selection callback.
 */
package components

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.compose.DialogLambda
import app.compose.ItemSlotLambda
import app.compose.SheetLambda
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uitext.TextResource
import veltenix.app.R

/** The dialog, sheet and labelled-spinner restart lambdas show their stored arguments; a tapped item reaches the callback. */
@RunWith(RobolectricTestRunner::class)
class DialogSheetLambdaTest {

    /**
     * A fresh composition host for each test.
     */
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun dialogListsItemsAndHandsTheTappedOneOn() {
        val selected = mutableListOf<Any?>()
        // The items mix a plain string with a TextResource. The title and the resource item are
        // resolved to their text when displayed.
        val dialog = DialogLambda({}, { it: Any? -> selected.add(it) }, true, TextResource(R.string.choose_profile_title),
            listOf("First", TextResource(R.string.share)), Modifier, 0)
        rule.setContent { dialog.invoke(currentComposer, 0) }
        rule.onNodeWithText("Choose a profile").assertExists()
        // The TextResource item is found by its resolved text.
        rule.onNodeWithText("Share").performClick()
        // The callback receives the item object itself, not its displayed text.
        rule.runOnIdle { assertEquals(listOf<Any?>(TextResource(R.string.share)), selected) }
    }

    @Test
    fun sheetListsItemsAndHandsTheTappedOneOn() {
        val selected = mutableListOf<Any?>()
        // The title here is a raw string resource id instead of a TextResource.
        val sheet = SheetLambda({}, { it: Any? -> selected.add(it) }, true, R.string.connection_error_title, listOf("Camera", "Gallery"), Modifier, 0)
        rule.setContent { sheet.invoke(currentComposer, 0) }
        rule.onNodeWithText("No connection").assertExists()
        rule.onNodeWithText("Gallery").performClick()
        rule.runOnIdle { assertEquals(listOf<Any?>("Gallery"), selected) }
    }

    @Test
    fun progressShowsItsLabel() {
        // The label is a TextResource, and the colour is passed as Color's bits in a Long.
        val progress = ItemSlotLambda(TextResource(R.string.connection_error_retry), Modifier, 40f, Color.Red.value.toLong(), 0, 0)
        rule.setContent { progress.invoke(currentComposer, 0) }
        rule.onNodeWithText("Try again").assertExists()
    }
}
