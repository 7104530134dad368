package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** StateValueSupplier reads how far an item of a lazy row sits from the row's centre, at call time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class StateValueSupplierTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun suppliesTheItemsOffsetFromTheCentreAndZeroForAnItemOutOfView() {
        val state = LazyListState()
        rule.setContent {
            LazyRow(Modifier.width(300.dp), state) {
                items(10, key = { it }) { Box(Modifier.size(100.dp)) }
            }
        }
        rule.runOnIdle {
            // item 1 starts at 100 and the centred place for a 100-wide item starts at 100; item 0 is 100 before it
            assertEquals(0f, StateValueSupplier(state, 1, 0).invoke() as Float, 0f)
            assertEquals(-100f, StateValueSupplier(state, 0, 1).invoke() as Float, 0f)
            assertEquals(0f, StateValueSupplier(state, 9, 0).invoke() as Float, 0f)
        }
        rule.runOnIdle { state.requestScrollToItem(1) }
        rule.runOnIdle { assertEquals(-100f, StateValueSupplier(state, 1, 0).invoke() as Float, 0f) }
    }
}
