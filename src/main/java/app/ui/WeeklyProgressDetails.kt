/*
 * Draws a row with one narrow weekday name per day, in the default locale. Each name sits in a 12
 * dp cell, and cells are 8 dp apart, so the row is 7 × 12 + 6 × 8 = 132 dp wide.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import progress.WeeklyProgress
import theme.AppColors

/** The weekday initials under the days row; nothing while there is no progress. */
@Composable
fun WeeklyProgressDetails(progress: WeeklyProgress?) {
    // Only a null progress hides the row, because its content is not read, so any non-null value
    // draws the same seven initials.
    if (progress == null) return
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // DayOfWeek.values() runs Monday to Sunday whatever the locale's first day is, so the row
        // always starts on Monday.
        for (day in DayOfWeek.values()) {
            Text(
                day.getDisplayName(TextStyle.NARROW, Locale.getDefault()),
                Modifier.width(12.dp),
                color = AppColors.secondaryText,
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
