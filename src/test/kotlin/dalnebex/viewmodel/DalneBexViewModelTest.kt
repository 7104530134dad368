/*
 * Follows the choose-bad-photo flow in MainActivity. Tapping the pick button on
 * DalneBexDestination starts a picker activity for a result, and handing back a photo URI should
 * lead to biometric consent. Accepting consent and continuing should put the analysis destination
 * on the back stack, with DorbeTiaInputParams holding the photo under the key its arguments carry.
 */
package dalnebex.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.biometric.consent2.BiometricConsentDestination
import app.navigation2.NavControllerRegistry
import destinations.DalneBexDestination
import destinations.DorbeTiaDestination
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import veltenix.app.feature.veltenix.screens.dorbetia.DorbeTiaInputParams
import veltenix.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class DalneBexViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aPickedPhotoWaitsForTheBiometricConsentThenGoesToTheAnalysis() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        rule.runOnUiThread { navController.navigate(DalneBexDestination(false).route) }
        rule.onNodeWithText("Pick a photo you don't like").performClick()
        rule.waitForIdle()

        val photo = Uri.parse("content://photos/bad")
        // Robolectric records the activity the screen started for a result; its intent is used to
        // send the fake result back to the same request.
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        // Delivering RESULT_OK with the photo as the intent's data, on the UI thread, imitates the
        // picker returning a choice.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo)) }
        rule.waitForIdle()
        assertEquals(BiometricConsentDestination.route, navController.currentDestination!!.route)

        // The only toggleable node is taken to be the consent control; it is switched on before
        // Continue is pressed.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Continue").performClick()
        rule.waitForIdle()
        // The analysis opens with the photo (this one can't be read, so its problem dialog may already be over it).
        val analyze = navController.currentBackStack.value.single { it.destination.route == DorbeTiaDestination.route }
        // The key is parsed from the entry's arguments by the destination's own argsFrom, the same
        // parsing the screen relies on.
        val key = DorbeTiaDestination.argsFrom(analyze.arguments) as ConsentKey
        // The params are expected with a true flag and the exact picked URI.
        assertEquals(DorbeTiaInputParams(true, photo), ConsentKeyStore.cache[key])
    }
}
