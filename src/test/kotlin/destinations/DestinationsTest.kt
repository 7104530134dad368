/*
 * Checks how several navigation destinations build their routes and parse their arguments back
 * from a Bundle. Uuid routes escape the uuid into one path segment and return it as a ConsentKey,
 * throwing when it is absent. Optional-flag routes return null instead of throwing, and the
 * bad-photo route needs its boolean. One test also checks DestinationLambda(2) as a function from
 * ShareState to ShareState that sets the status from the selected card.
 */
package destinations

import android.os.Bundle
import cards.CardEmpty
import cards.CardFilled
import navargs.ConsentKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import share.SaveMode
import share.ShareState
import share.ShareStatus
import veltenix.app.feature.veltenix.screens.bralalin.BralalinInputParams
import veltenix.app.feature.veltenix.screens.dalnebex.DalneBexInputParams

@RunWith(RobolectricTestRunner::class)
class DestinationsTest {

    /**
     * Builds the Bundle a back-stack entry would carry, holding only the uuid argument.
     */
    private fun uuid(value: String) = Bundle().apply { putString("uuid", value) }

    @Test
    fun pathUuidRoutesReadBackTheirUuidAndAMissingUuidThrows() {
        // The slash is percent-encoded, so the uuid stays a single path segment.
        assertEquals("veltenix_screen/a%2Fb", VeltenixDestination("a/b").route)
        assertEquals("veltenix_screen/%02%03", VeltenixDestination("").route)
        // The uuid comes back verbatim, including a value that looks like the route placeholder.
        for (uuid in listOf("a/b", "", "{uuid}")) {
            assertEquals(ConsentKey(uuid), VeltenixDestination.argsFrom(uuid(uuid)))
        }
        assertThrows(RuntimeException::class.java) { VeltenixDestination.argsFrom(Bundle()) }
        // A null Bundle throws just as a Bundle without the key does.
        assertThrows(RuntimeException::class.java) { VeltenixDestination.argsFrom(null) }
    }

    @Test
    fun optionalFlagRoutesReadBackTheFlagOrNullAndNeverThrow() {
        assertEquals(BralalinInputParams(true), BralalinDestination.argsFrom(Bundle().apply { putBoolean("shouldShowPaywallOnStart", true) }))
        // A missing key gives a null flag, not false, with or without a Bundle.
        assertEquals(BralalinInputParams(null), BralalinDestination.argsFrom(Bundle()))
        assertEquals(BralalinInputParams(null), BralalinDestination.argsFrom(null))
    }

    @Test
    fun shareStatusFollowsTheSelectedSlotAndOnlyTheStatusChanges() {
        // Two cards with the second one filled, and selectedIndex 1 pointing at it; the other
        // positional fields are carried through unchanged.
        val state = ShareState(listOf(CardEmpty(), CardFilled()), 1, ShareStatus.DISABLED, null, true, null, false, false, false,
            false, false, false, SaveMode.SAVE)
        // With the filled card selected, only the status changes, to READY_TO_SAVE.
        assertEquals(state.copy(status = ShareStatus.READY_TO_SAVE), DestinationLambda(2)(state))
        val onEmpty = state.copy(selectedIndex = 0, status = ShareStatus.READY_TO_SAVE)
        // Selecting the empty card turns a ready status back to DISABLED.
        assertEquals(onEmpty.copy(status = ShareStatus.DISABLED), DestinationLambda(2)(onEmpty))
    }

    @Test
    fun theChooseBadPhotoRouteCarriesTheOnboardingFlagAndAMissingFlagThrows() {
        // The flag is the last path segment.
        assertEquals("choose_bad_photo_screen/false", DalneBexDestination(false).route)
        for (flag in listOf(true, false)) {
            // Both values round-trip, so false is not confused with a missing flag.
            assertEquals(DalneBexInputParams(flag), DalneBexDestination.argsFrom(Bundle().apply { putBoolean("isOnboardingFlow", flag) }))
        }
        assertThrows(RuntimeException::class.java) { DalneBexDestination.argsFrom(Bundle()) }
    }

    @Test
    fun analyzeFacesAndProfileRoutesReadBackTheirUuidFromTheKeyTheyAreGiven() {
        for (uuid in listOf("a/b", "", "{uuid}")) {
            assertEquals(ConsentKey(uuid), DorbeTiaDestination.argsFrom(uuid(uuid)))
            assertEquals(ConsentKey(uuid), ChooseFacesDestination.argsFrom(uuid(uuid)))
        }
        assertEquals("choose_profile_screen/a%2Fb", ChooseProfileDestination(ConsentKey("a/b")).route)
        assertEquals(ConsentKey("x"), ChooseProfileDestination.argsFrom(Bundle().apply { putString("uuid", "x") }))
        assertThrows(RuntimeException::class.java) { DorbeTiaDestination.argsFrom(null) }
    }
}
