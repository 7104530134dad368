/*
 * Renders AppHelpers composables directly, passing currentComposer and a changed-flags value by
 * hand, and checks what they display and which callbacks their controls call. The cases cover a
 * lock button, a numeric node editor, banners, a restart prompt, simple items and a loading
 * overlay. The last test nests two PinnableItem calls to check that pinning the inner item records
 * it in its own list and also pins the outer one, and that releasing the handle empties both
 * lists.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package helpers

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import bannerstate.ActionBannerState
import bannerstate.InfoBannerState
import bannerstate.RestartState
import lazylayout.PinnableEntry
import nodes.LongNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profiles.Profile
import profiles.SelectableProfile
import ui.TextRes
import veltenix.app.R

@RunWith(RobolectricTestRunner::class)
class AppHelpersComposeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun lockButtonShowsItsLabelAndPassesClicksOn() {
        var clicks = 0
        // The lambda counts clicks so the test can check that exactly one reached it.
        rule.setContent { AppHelpers.LockButton(0, currentComposer, Modifier, { clicks++ }, true) }
        rule.onNodeWithContentDescription("lock icon").assertExists()
        rule.onNodeWithText("Lock").performClick()
        rule.runOnIdle { assertEquals(1, clicks) }
    }

    @Test
    fun nodeEditorsShowTheValueAndReportEditsAndClearing() {
        val reported = mutableListOf<Any?>()
        // The editor starts from the node's value 7; the first lambda collects what it reports.
        rule.setContent { AppHelpers.LongNodeEditor(LongNode("limit", 7L), { reported += it }, {}, currentComposer, 0) }
        rule.onNodeWithText("7").assertExists()
        rule.onNode(hasSetTextAction()).performTextReplacement("42")
        rule.onNodeWithText("42").assertExists()
        // "4x" is not a number, and the expected list shows nothing reported for it, only 42 and
        // then null from Clear.
        rule.onNode(hasSetTextAction()).performTextReplacement("4x")
        rule.onNodeWithContentDescription("Clear").performClick()
        rule.runOnIdle { assertEquals(listOf(42L, null), reported) }
    }

    @Test
    fun bannersShowTheirTextAndPassTheActionOn() {
        var actions = 0
        rule.setContent {
            // The action banner's second text, "Back", is the control expected to call the action
            // lambda.
            AppHelpers.ActionBanner(ActionBannerState(TextRes(R.string.share), TextRes(R.string.back)), { actions++ }, {}, Modifier, currentComposer, 0)
            AppHelpers.InfoBanner(InfoBannerState(TextRes(R.string.app_name)), {}, Modifier, currentComposer, 0)
        }
        // The app_name resource resolves to "Veltenix", as this assertion requires.
        rule.onNodeWithText("Veltenix").assertIsDisplayed()
        rule.onNodeWithText("Share").assertIsDisplayed()
        rule.onNodeWithText("Back").performClick()
        rule.runOnIdle { assertEquals(1, actions) }
    }

    @Test
    fun restartPromptShowsWhileVisibleAndPassesTheRestartOn() {
        var restarts = 0
        rule.setContent { AppHelpers.RestartContent(RestartState(true), { restarts++ }, {}, Modifier, currentComposer, 0) }
        rule.onNodeWithText("Restart the app to apply the changes").assertExists()
        rule.onNodeWithText("Restart").performClick()
        rule.runOnIdle { assertEquals(1, restarts) }
    }

    @Test
    fun textButtonHeadlineAndProfileItemShowTheirContentAndPassClicksOn() {
        var clicks = 0
        rule.setContent {
            Column {
                AppHelpers.HeadlineText(TextRes(R.string.app_name), Modifier, currentComposer, 0)
                AppHelpers.TextButtonItem(TextRes(R.string.share), { clicks++ }, currentComposer, 0)
                AppHelpers.ProfileItem(
                    SelectableProfile(Profile("p1", listOf("file:///p1.jpg")), true), { clicks += 10 }, Modifier.size(80.dp), currentComposer, 0
                )
            }
            // The overlay is drawn outside the column and is found by its indeterminate progress
            // semantics.
            AppHelpers.LoadingOverlay(0, currentComposer)
        }
        rule.onNodeWithText("Veltenix").assertExists()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        rule.onNodeWithText("Share").performClick()
        rule.onNodeWithContentDescription("profile photo").performClick()
        // One click on Share adds 1 and one on the profile adds 10, giving 11.
        rule.runOnIdle { assertEquals(11, clicks) }
    }

    @OptIn(InternalComposeApi::class)
    @Test
    fun pinnableItemPinsItsParentAndTheLayoutListWhilePinned() {
        val pinnedItems = LazyLayoutPinnedItemList()
        val outer = LazyLayoutPinnedItemList()
        var entry: PinnableEntry? = null
        rule.setContent {
            // The inner item is composed inside the outer one's content; the entry is read from
            // the pinnable container local that the inner item provides.
            AppHelpers.PinnableItem("outer", 0, outer, { composer, _ ->
                AppHelpers.PinnableItem("inner", 3, pinnedItems, { c, _ ->
                    entry = c.consume(LocalPinnableContainer) as PinnableEntry
                }, composer, 0)
            }, currentComposer, 0)
        }
        rule.runOnIdle {
            // Pinning the inner entry is expected to pin its parent as well.
            val handle = entry!!.pin()
            // The inner list records the index 3 it was given.
            assertEquals(listOf(3), pinnedItems.map { it.index })
            // The outer list records the outer item's key, so the pin spread upward.
            assertEquals(listOf("outer"), outer.map { it.key })
            handle.release()
            // Releasing the one handle unpins both levels, leaving both lists empty.
            assertTrue(pinnedItems.isEmpty() && outer.isEmpty())
        }
    }
}
