package veltenix.app.feature.debugmenu

import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** This (unsigned) build fails the integrity check: the activity exits before any content is set. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuActivityTest {
    private class ExitCalled(val status: Int) : SecurityException()

    @Suppress("DEPRECATION", "removal")
    @Test
    fun notGenuineBuildExits() {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCalled(status)
        })
        val status = try {
            Robolectric.buildActivity(DebugMenuActivity::class.java).create()
            null
        } catch (e: Throwable) {
            generateSequence(e) { it.cause }.filterIsInstance<ExitCalled>().firstOrNull()?.status
        } finally {
            System.setSecurityManager(previous)
        }
        assertEquals(0, status)
    }
}
