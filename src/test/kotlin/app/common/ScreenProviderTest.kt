/*
 * Calls ScreenProvider with single int cases and checks what invoke returns. The results cover a
 * message state, two dialogs, a snackbar, MakeupClose and OnboardingRoute, and case 3 must throw
 * IllegalStateException. Case 25 returns nothing checked, but must set MainActivity.launchHandled.
 */
package app.common

import androidx.compose.ui.graphics.Color
import app.makeup.contract.MakeupClose
import app.ui.event.ShowDialog
import app.ui.event.ShowSnackbar
import events.MessageState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import routes.OnboardingRoute
import theme.AppColors
import uitext.TextResource
import veltenix.app.ui.MainActivity

/** ScreenProvider's cases: built events carry their texts and colours, the rest their fixed values or effects. */
class ScreenProviderTest {

    @Test
    fun casesBuildTheirEventsAndStatesAndTheOddOnesThrowOrTakeEffect() {
        // Texts are compared by raw resource id, so these numbers must match the ids in the
        // build's generated resources.
        assertEquals(MessageState(TextResource(2131821050)), ScreenProvider(2).invoke())
        val erase = ScreenProvider(17).invoke() as ShowDialog
        assertEquals(TextResource(2131821075), erase.title)
        // Expected colours are built from AppColors' longs through toULong, the form Compose's
        // Color wraps, so they compare equal to the dialog's colour fields.
        assertEquals(listOf(Color(AppColors.accent.toULong()), Color(AppColors.neutral.toULong())),
            listOf(erase.confirmButtonColor, erase.cancelButtonColor))
        val error = ScreenProvider(19).invoke() as ShowDialog
        // Case 19's dialog leaves the cancel text and both button colours null.
        assertEquals(listOf(null, null, null), listOf(error.cancelButtonText, error.confirmButtonColor, error.cancelButtonColor))
        assertEquals(ShowSnackbar(TextResource(2131821087)), ScreenProvider(18).invoke())
        assertSame(MakeupClose, ScreenProvider(22).invoke())
        assertThrows(IllegalStateException::class.java) { ScreenProvider(3).invoke() }
        // The flag is cleared first so that the assertion after the call shows case 25 itself set
        // it.
        MainActivity.launchHandled = false
        ScreenProvider(25).invoke()
        assertTrue(MainActivity.launchHandled)
        assertSame(OnboardingRoute, ScreenProvider(29).invoke())
        // -1 gives the same OnboardingRoute object as case 29.
        assertSame(OnboardingRoute, ScreenProvider(-1).invoke())
    }
}
