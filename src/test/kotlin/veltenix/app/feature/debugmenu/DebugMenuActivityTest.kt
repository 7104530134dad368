/*
 * Two checks on the debug menu. Creating DebugMenuActivity under a security manager that turns
 * System.exit into an exception must give exit status 0. DebugMenuScreen, composed on its own,
 * must edit a remote-config value so that the config the app reads returns the new value.
 */
package veltenix.app.feature.debugmenu

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.configProvider
import app.di.remoteConfigProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** This (unsigned) build fails the integrity check: the activity exits before any content is set. Its screen is tried behind it. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuActivityTest {
    /**
     * Thrown from checkExit so that an exit never stops the test JVM; it carries the status for
     * the assertion.
     */
    private class ExitCalled(val status: Int) : SecurityException()

    @get:Rule
    val rule = createComposeRule()

    @Suppress("DEPRECATION", "removal")
    @Test
    fun notGenuineBuildExits() {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // checkPermission is overridden to allow everything, so exit is the only operation
            // blocked.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCalled(status)
        })
        val status = try {
            Robolectric.buildActivity(DebugMenuActivity::class.java).create()
            null
        } catch (e: Throwable) {
            // The exit may arrive wrapped in other exceptions, so the cause chain is searched for
            // the first ExitCalled; any other failure gives null.
            generateSequence(e) { it.cause }.filterIsInstance<ExitCalled>().firstOrNull()?.status
        } finally {
            // The previous manager is restored even when create fails, so later tests run without
            // this one.
            System.setSecurityManager(previous)
        }
        assertEquals(0, status)
    }

    @Test
    fun theEditorOfAPickedValueSavesWhatTheAppThenReads() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val component = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        component.remoteConfigProvider.get().put("onboarding_title", "Hello")
        rule.setContent { DebugMenuScreen() }
        rule.onNodeWithText("onboarding_title = Hello").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Hi")
        rule.onNodeWithContentDescription("Save").performClick()
        rule.onNodeWithText("onboarding_title = Hi").assertExists()
        assertEquals("Hi", component.configProvider.get().lookup("onboarding_title"))
    }
}
