/*
 * Places MakeupButtonItem as the only item of a LazyRow inside a 300dp BoxWithConstraints and
 * passes the box scope to it. It checks the lock button's width and action: with no profiles the
 * button spans the box and a click sends LockButtonClicked, and with profiles it is 100dp wide.
 */
package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import app.profile.Profile
import app.ui.event.Content
import app.ui.event.LockButtonClicked
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MakeupButtonItemTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The BoxWithConstraints scope is captured before the LazyRow, so the item gets the box's
     * 300dp constraints and not the row's. actions collects whatever the callback receives.
     */
    private fun showButton(profiles: List<Profile>, actions: MutableList<Any?>) = rule.setContent {
        BoxWithConstraints(Modifier.width(300.dp)) {
            val box = this
            LazyRow { item { MakeupButtonItem(Content(profiles), { actions += it }, box, true)(this, currentComposer, 0) } }
        }
    }

    @Test
    fun theLockButtonTakesAnEmptyRowsWidthAndSendsItsAction() {
        val actions = mutableListOf<Any?>()
        showButton(emptyList(), actions)
        rule.onNodeWithContentDescription("lock icon").assertExists()
        // With an empty profile list the Lock node is exactly as wide as the box.
        assertEquals(300.dp, rule.onNodeWithText("Lock").getUnclippedBoundsInRoot().width)
        rule.onNodeWithText("Lock").performClick()
        rule.runOnIdle { assertEquals(listOf<Any?>(LockButtonClicked), actions) }
    }

    @Test
    fun beforeProfilesTheLockButtonIsAHundredWide() {
        // A single profile is enough to shrink the button to 100dp.
        showButton(listOf(Profile("p1", listOf("u1"))), mutableListOf())
        assertEquals(100.dp, rule.onNodeWithText("Lock").getUnclippedBoundsInRoot().width)
    }
}
