package app.purchase

import veltenix.app.appGraph
import app.di.accountManagerProvider
import account.AccountManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ToggleState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun theScreenShowsItsTextsAndItsButtonReachesTheViewModel() {
        val viewModel = PurchaseViewModel(appGraph.accountManagerProvider.get())
        rule.setContent { PurchaseContent(viewModel::handleIntent) }
        rule.onNodeWithText("YOUR SUBSCRIPTION").assertExists()
        rule.onNodeWithText("Manage your plan in your account").assertExists()
        rule.onNodeWithText("Go to account").performClick()
        rule.runOnIdle { assertTrue(runBlocking { viewModel.eventFlow.first() } is ShowAccountEvent) }
    }

    @Test
    fun eachPlanShowsItsTextsAndADiscountBadgeOnlyAboveZeroAndATapPicksIt() {
        val picked = mutableListOf<ToggleState>()
        val weekly = ToggleState("Weekly", "4.99 / week", 0, false)
        val yearly = ToggleState("Yearly", "39.99 / year", 40, true)
        rule.setContent { PurchaseItemList(listOf(weekly, yearly), { picked += it }, Modifier) }
        rule.onNodeWithText("-40%").assertExists()
        rule.onNodeWithText("-0%").assertDoesNotExist()
        rule.onNodeWithText("Weekly").performClick()
        rule.runOnIdle { assertEquals(listOf(weekly), picked) }
    }
}
