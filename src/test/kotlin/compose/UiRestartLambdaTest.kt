/*
 * Builds the results pager, the result card, the top bar and the search bar as restart lambdas
 * with stored arguments. Each is invoked with the current composer, then gestures and clicks are
 * performed on what it renders. Callbacks append to a list, so each test checks which stored
 * callbacks fired and in what order. For the pager this includes the page reported when it first
 * shows.
 */
package compose

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.unit.dp
import cards.CardEmpty
import cards.CardFilled
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.swipeLeft
import app.compose.SearchBarLambda
import media.DownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.R

/** The results pager's, the top bar's and the search bar's restart lambdas show their stored arguments and pass clicks and pages on. */
@RunWith(RobolectricTestRunner::class)
class UiRestartLambdaTest {

    /**
     * A fresh composition host for each test.
     */
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun resultsPagerShowsItsPagesAndPassesSaveCloseAndPagesOn() {
        val calls = mutableListOf<Any?>()
        // Two pages of results plus the original, then download and enabled states, then the save,
        // close and page callbacks.
        val pager = MediaPreviewContent(
            listOf("file:///a.jpg", "file:///b.jpg"), Uri.parse("file:///original.jpg"), 1f, 0, DownloadStatus.READY, true,
            { calls.add("save") }, { calls.add("close") }, { page: Any? -> calls.add(page) }, Modifier, 0
        )
        rule.setContent { pager.invoke(currentComposer, 0) }
        // Swiping left on the first page brings up the second.
        rule.onNodeWithContentDescription("result 1").performTouchInput { swipeLeft() }
        rule.onNodeWithContentDescription("result 2").assertExists()
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithContentDescription("Close").performClick()
        // Page 0 is reported before the swipe, which means the first composition reports the
        // initial page; the swipe then reports 1.
        rule.runOnIdle { assertEquals(listOf<Any?>(0, 1, "save", "close"), calls) }
    }

    @Test
    fun resultCardShowsItsPhotoOrPlaceholderAndPassesSaveAndCloseOn() {
        val calls = mutableListOf<String>()
        // The filled card has a photo, a finished download and enabled actions.
        val filled = ScreenContent(CardFilled(), Uri.parse("file:///a.jpg"), DownloadStatus.READY, true,
            { calls.add("save") }, { calls.add("close") }, Modifier.size(200.dp), 1f, 0, 0)
        // The empty card has no photo, a download still in progress, and callbacks that do
        // nothing.
        val empty = ScreenContent(CardEmpty(), Uri.EMPTY, DownloadStatus.IN_PROGRESS, false, {}, {}, Modifier.size(200.dp), 1f, 0, 0)
        rule.setContent { Column { filled.invoke(currentComposer, 0); empty.invoke(currentComposer, 0) } }
        // Only the filled card draws the result photo, and the finder requires exactly one match.
        rule.onNodeWithContentDescription("result").assertExists()
        // The empty card shows no Save button.
        rule.onAllNodesWithText("Save").assertCountEquals(1)
        rule.onNodeWithText("Save").performClick()
        // Index 0 must be the filled card's Close, because only its callback records "close".
        rule.onAllNodesWithContentDescription("Close")[0].performClick()
        rule.runOnIdle { assertEquals(listOf("save", "close"), calls) }
    }

    @Test
    fun topBarShowsItsTitleAndPassesTheIconClickAndTitleLongClickOn() {
        val calls = mutableListOf<String>()
        val topBar = SettingsContent(R.string.share, R.drawable.ic_back, true, true, { calls.add("icon") }, { calls.add("long") }, 0)
        rule.setContent { topBar.invoke(currentComposer, 0) }
        // The long click goes to the title text and not to the icon.
        rule.onNodeWithText("Share").performTouchInput { longClick() }
        // The first clickable node is the icon, since the title reacts only to long clicks.
        rule.onAllNodes(hasClickAction())[0].performClick()
        // One entry per gesture, in the order they were performed.
        rule.runOnIdle { assertEquals(listOf("long", "icon"), calls) }
    }

    @Test
    fun searchBarShowsItsHint() {
        val searchBar = SearchBarLambda(R.string.share, R.drawable.ic_menu, R.drawable.ic_close, Color.LightGray.value.toLong(), Modifier, 0)
        rule.setContent { searchBar.invoke(currentComposer, 0) }
        // The hint is shown as the resolved resource text.
        rule.onNodeWithText("Share").assertExists()
    }
}
