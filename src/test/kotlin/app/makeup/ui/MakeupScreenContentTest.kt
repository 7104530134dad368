/*
 * Builds the toolbar from MakeupScreenContent and renders it inside a Row by invoking the returned
 * lambda with the Row scope and the current composer. It then clicks its button and checks that
 * the callback received exactly one event.
 */
package app.makeup.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.event.ClearLocalClicked
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local-data toolbar (kind 1) shows its button and switch label; the button sends ClearLocalClicked. */
@RunWith(RobolectricTestRunner::class)
class MakeupScreenContentTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun toolbarClearSendsClearLocal() {
        val actions = mutableListOf<Any?>()
        val toolbar = MakeupScreenContent(1, { it: Any? -> actions += it }, true)
        rule.setContent { Row { toolbar.invoke(this, currentComposer, 0) } }
        // The switch label must be present before the button is clicked.
        rule.onNodeWithText("Use local").assertExists()
        rule.onNodeWithText("Clear local").performClick()
        // runOnIdle waits until the click has been handled before the list is read.
        rule.runOnIdle { assertEquals(listOf<Any?>(ClearLocalClicked), actions) }
    }
}
