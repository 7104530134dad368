/*
 * Checks that Content.withTooltipShown changes only isTooltipShown and leaves the item list, the
 * timer mode and isUserPro as copy would.
 */
package velsazo

import android.graphics.RectF
import android.util.Size
import app.analytics.models.Profile
import veltenix.CardHandGroup
import veltenix.VeltenixState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentTest {

    @Test
    fun showingTheTooltipKeepsTheListAndThePremiumFlag() {
        val veltenix = CardHandGroup("veltenix-1", 0, Size(10, 10), RectF(), VeltenixState.PROCESSING, Profile(1, "p", 2, null))
        // The content starts with the tooltip hidden, so the call visibly flips it.
        val content = Content(listOf(UiVeltenix(veltenix, 42L)), SandTimerMode.IN_PROGRESS, isTooltipShown = false, isUserPro = false)

        assertEquals(content.copy(isTooltipShown = true), content.withTooltipShown(true))
    }
}
