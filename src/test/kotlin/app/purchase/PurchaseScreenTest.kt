/*
 * Renders the purchase plan list and the page indicator on their own. The first test checks texts,
 * discount badges and the pick callback through the semantics tree. The second draws the indicator
 * into a bitmap and reads pixel colours, which needs native graphics mode.
 */
package app.purchase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import model.ToggleState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import theme.AccentColor

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachPlanShowsItsTextsAndADiscountBadgeOnlyAboveZeroAndATapPicksIt() {
        val picked = mutableListOf<ToggleState>()
        // Weekly has a discount of 0 and yearly one of 40, so only "-40%" may appear as a badge.
        val weekly = ToggleState("Weekly", "4.99 / week", 0, false)
        val yearly = ToggleState("Yearly", "39.99 / year", 40, true)
        rule.setContent { PurchaseItemList(listOf(weekly, yearly), { picked += it }, Modifier) }
        rule.onNodeWithText("-40%").assertExists()
        rule.onNodeWithText("-0%").assertDoesNotExist()
        rule.onNodeWithText("Weekly").performClick()
        // A tap on a plan hands back that same ToggleState once.
        rule.runOnIdle { assertEquals(listOf(weekly), picked) }
    }

    @Test
    fun pageIndicatorMarksTheSelectedDot() {
        lateinit var view: View
        // The host view is captured so the whole composition can be drawn into a bitmap of its
        // size.
        rule.setContent { view = LocalView.current; PageIndicator(3, 1) }
        rule.runOnIdle {
            // Cell i spans 12·i to 12·i+12 px, so x = 6, 18 and 30 at y = 6 hit the centre of each
            // dot. With 3 dots and index 1, only the middle dot should be the accent colour.
            val dots = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            // Each dot sits in a 12 dp cell (1 px a dp here): the selected one is drawn apart.
            assertEquals(listOf(Color.Gray, AccentColor, Color.Gray).map { it.toArgb() }, listOf(6, 18, 30).map { dots.getPixel(it, 6) })
        }
    }
}
