/*
 * Checks two uses of SwitchLambda. Built with a face zone and invoked on a FaceZonesState, it
 * flips that zone's selected flag and recomputes whether the create-profile button is enabled.
 * Built with a StartRoute and invoked on a NavOptionsBuilder, it pops up to the root graph
 * inclusively.
 */
package app.obrivo

import androidx.navigation.navOptions
import app.navigation2.NavGraphs
import app.routes.StartRoute
import app.selection.FaceZone
import app.selection.SelectableFaceZone
import cytelin.FaceZonesState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {

    @Test
    fun aZoneTogglesAndNavigationPopsToTheStart() {
        val zones = FaceZonesState(listOf(SelectableFaceZone(FaceZone.EYES, true, 0), SelectableFaceZone(FaceZone.NOSE, false, 1)), true)
        // EYES goes from true to false, so no zone is left selected and the button turns off.
        val toggled = SwitchLambda(FaceZone.EYES, 9).invoke(zones) as FaceZonesState
        assertEquals(listOf(false, false), toggled.selectableFaceZones.map { it.selected })
        assertFalse(toggled.isCreateProfileButtonEnabled)
        // NOSE goes from false to true on the toggled state, so one zone is selected and the
        // button turns back on.
        assertTrue((SwitchLambda(FaceZone.NOSE, 9).invoke(toggled) as FaceZonesState).isCreateProfileButtonEnabled)

        // The lambda runs as the builder block, so it can only act by setting options on the
        // receiver.
        val options = navOptions { SwitchLambda(StartRoute(NavGraphs.root), 13).invoke(this) }
        assertEquals(NavGraphs.root.route, options.popUpToRoute)
        assertTrue(options.isPopUpToInclusive())
    }
}
