/*
 * Draws a week's progress as seven 12 dp circles spaced 8 dp apart, each tinted by whether its
 * index falls below days.
 */
package indicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The seven days of a week as dots, the first [days] of them filled. */
@Composable
fun DaysRow(days: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (day in 0 until 7) {
            // For days = 3, indices 0 to 2 are done and 3 to 6 are open; days of 0 or less fills
            // none, and 7 or more fills all.
            val done = day < days
            // AppColors holds colors as numbers that toULong turns into Color's packed value; the
            // test tags let UI tests count done and open dots.
            Box(
                Modifier.size(12.dp)
                    .background(Color((if (done) AppColors.accent else AppColors.inactive).toULong()), CircleShape)
                    .testTag(if (done) "day_done" else "day_open")
            )
        }
    }
}
