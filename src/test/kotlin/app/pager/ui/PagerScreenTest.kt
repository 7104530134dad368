/*
 * Checks the pager's view model and its NavigationContent composable. The first page shows its
 * text, and its Continue button sends PageClicked to the callback. In the view model, a first
 * PageClicked moves selectedPage to 1 and a second emits DalneBexAction on eventFlow. The view
 * model is built with the analytics from the app graph.
 */
package app.pager.ui

import veltenix.app.appGraph
import app.di.analyticsProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppDispatchers
import app.pager.model.DalneBexAction
import app.pager.model.PageClicked
import app.pager.model.PagerUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagerScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private fun viewModel(): PagerViewModel {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        return PagerViewModel(appGraph.analyticsProvider.get())
    }

    @Test
    fun aPageShowsItsTextAndItsButtonSendsTheClick() {
        // Starts from the view model's initial state with the hint animation turned off.
        val state = viewModel().readOnlyState.value.copy(playHintAnimation = false)
        val actions = mutableListOf<Any?>()
        // The content lambda only records actions, so the test sees exactly what the button sends.
        rule.setContent { androidx.compose.runtime.currentComposer.let { NavigationContent(state, { actions.add(it) }, it, 0) } }

        rule.onNodeWithText("Pick a photo you don't like").assertExists()
        rule.onNodeWithText("Continue").performClick()
        // Read inside runOnIdle so the click has been processed before the list is checked.
        rule.runOnIdle { assertEquals(listOf<Any?>(PageClicked), actions) }
    }

    @Test
    fun theLastPagesButtonOpensTheBadPhotoChooser() = runBlocking {
        val viewModel = viewModel()
        viewModel.handleIntent(PageClicked)
        // One click moves from page 0 to page 1.
        assertEquals(1, (viewModel.readOnlyState.value as PagerUiState).selectedPage)
        viewModel.handleIntent(PageClicked)
        // A click on page 1 emits the action instead of advancing; per the test's name, this is
        // the last page.
        assertEquals(DalneBexAction, viewModel.eventFlow.first())
    }
}
