/*
 * Each test reaches the app's own Hilt component through the application context to seed or read
 * state. It then opens settings by navigating the last registered controller to the settings base
 * route. Finally it taps a row by its text and checks the outcome in a recorded intent, the
 * clipboard, a repository or the current route.
 */
package app.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.core.navigation.GetStartedDestination
import app.di.AppComponent
import app.di.legalRepositoryProvider
import app.di.userPrefsProvider
import app.di.veltenixRepositoryProvider
import app.models.Gender
import app.navigation.ChoosePhotosScreenDestination
import app.navigation2.NavControllerRegistry
import dagger.hilt.internal.GeneratedComponentManager
import documents.LegalDocumentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import veltenix.app.feature.debugmenu.DebugMenuActivity
import veltenix.app.ui.MainActivity

/** The settings screen in the running app: each row's event carried out, the profiles and the legal panel shown. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The application is the generated component manager, so its component is cast to AppComponent
     * to reach the providers.
     */
    private val component get() = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    private val navController get() = NavControllerRegistry.graphsByController.keys.last()

    private fun openSettings() {
        rule.runOnUiThread { navController.navigate(SettingsScreen.getBaseRoute()) }
        rule.waitForIdle()
    }

    @Test
    fun supportOpensTheMailWithTheUsersIdAndTheVersionIsCopied() {
        // A user id is stored first so the support mail can be checked to carry it.
        component.userPrefsProvider.get().userId = "user-1"
        openSettings()
        rule.onNodeWithText("Contact support").performClick()
        rule.waitForIdle()
        // Support starts an ACTION_SENDTO intent with a single recipient and a body whose last
        // line is the user id.
        val mail = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("support@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Illinois\nuser-1", mail.getStringExtra(Intent.EXTRA_TEXT))

        // Tapping the version row copies the version text without its "Version " prefix.
        rule.onNodeWithText("Version 1.0 (1)").performScrollTo().performClick()
        rule.waitForIdle()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("1.0 (1)", clip.getItemAt(0).text.toString())
    }

    @Test
    fun eraseDataAsksFirstThenErasesAndSaysSo() {
        component.userPrefsProvider.get().userId = "user-1"
        openSettings()
        // This first tap only opens a confirmation. Nothing is erased until its Erase button is
        // tapped; then a message shows and the stored user id becomes null.
        rule.onNodeWithText("Erase my data").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Erase").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Your data was erased").assertExists()
        assertNull(component.userPrefsProvider.get().userId)
    }

    @Test
    fun aProfileFromTheBackendOpensItsEditing() {
        // A profile is created through the repository first, so the settings list has a photo to
        // tap. runBlocking is needed because createProfile suspends.
        runBlocking { component.veltenixRepositoryProvider.get().createProfile(listOf(Uri.parse("content://photos/1")), Gender.FEMALE) }
        openSettings()
        rule.onAllNodesWithContentDescription("profile photo")[0].performClick()
        rule.waitForIdle()
        assertEquals(ChoosePhotosScreenDestination.routePattern, navController.currentDestination!!.route)
    }

    @Test
    fun theLegalPanelSavesBothDocumentsOnceAcceptedAndCloses() {
        openSettings()
        // The panel has two toggles, one per document, and both are ticked before Continue.
        // Afterwards terms and privacy are both recorded as accepted and the app moves on to
        // GetStarted.
        rule.onAllNodes(isToggleable()).apply { get(0).performScrollTo().performClick(); get(1).performScrollTo().performClick() }
        rule.onNodeWithText("Continue").performScrollTo().performClick()
        rule.waitForIdle()
        val legal = component.legalRepositoryProvider.get()
        assertTrue(legal.getDocumentStatus(LegalDocumentType.TERMS_AND_CONDITIONS).accepted)
        assertTrue(legal.getDocumentStatus(LegalDocumentType.PRIVACY_POLICY).accepted)
        assertEquals(GetStartedDestination.route, navController.currentDestination!!.route)
    }

    @Test
    fun theDebugMenuRowOfADebuggableBuildStartsTheDebugMenu() {
        // FLAG_DEBUGGABLE is set on the application info before settings opens, so the screen is
        // composed with the debug menu row.
        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        openSettings()
        rule.onNodeWithText("Debug menu").performScrollTo().performClick()
        rule.waitForIdle()
        // The row starts DebugMenuActivity by explicit component.
        assertEquals(DebugMenuActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component!!.className)
    }
}
