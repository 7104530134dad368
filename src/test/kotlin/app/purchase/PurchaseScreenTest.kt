package app.purchase

import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import model.ToggleState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {
    @get:Rule
    val rule = createComposeRule()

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
