package veltenix.app

import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.shadows.ShadowLooper

/**
 * Lets the app run (the main looper and compose) until [condition] holds, at most [tries] times [pauseMillis] apart;
 * fails with "timed out" after that.
 */
fun ComposeTestRule.awaitCondition(tries: Int, pauseMillis: Long, idleMainLooper: Boolean, condition: () -> Boolean) {
    repeat(tries) {
        if (idleMainLooper) ShadowLooper.idleMainLooper()
        waitForIdle()
        if (condition()) return
        Thread.sleep(pauseMillis)
    }
    throw AssertionError("timed out")
}
