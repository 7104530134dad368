/*
 * Drives the player that rememberCachedPlayer builds inside a composition under a hand-made
 * lifecycle owner, and follows its whole life. It starts paused, with repeat-all and scale-to-fit.
 * It pauses when the owner drops below RESUMED and resumes when the owner comes back. It is
 * released once its composable leaves composition. The SimpleCache is opened on a folder of the
 * app's cache directory and released at the end, so a later test can open the same folder again.
 */
package app.player

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerRememberTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * A bare LifecycleOwner whose registry the test moves by hand, so the player sees background
     * and foreground without any activity.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun playerStartsPausedLoopingPausesWhileItsOwnerIsInTheBackgroundAndIsReleasedWithItsScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val cache = SimpleCache(File(context.cacheDir, "video"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        val owner = Owner()
        // Moving to RESUMED before setContent means the player is first composed under an owner
        // that is already in the foreground.
        rule.runOnIdle { owner.registry.currentState = Lifecycle.State.RESUMED }
        lateinit var player: LifecycleAwarePlayer
        val shown = mutableStateOf(true)
        rule.setContent {
            // The shown flag wraps the provider, so setting it to false takes the player's
            // composable out of composition.
            if (shown.value) CompositionLocalProvider(LocalLifecycleOwner provides owner) { player = rememberCachedPlayer(cache) }
        }
        rule.runOnIdle {
            assertFalse(player.player.playWhenReady)
            assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
            assertEquals(C.VIDEO_SCALING_MODE_SCALE_TO_FIT, player.videoScalingMode)
            // play() is called before backgrounding so the resume can prove playWhenReady comes
            // back: it reads false while CREATED and true again after RESUMED.
            player.play()
            owner.registry.currentState = Lifecycle.State.CREATED
            assertTrue(player.inBackground)
            assertFalse(player.player.playWhenReady)
            owner.registry.currentState = Lifecycle.State.RESUMED
            assertFalse(player.inBackground)
            assertTrue(player.player.playWhenReady)
            // Dropping the content here makes the next idle pass run the composable's disposal.
            shown.value = false
        }
        // Leaving composition releases the player.
        rule.runOnIdle { assertTrue(player.isReleased) }
        cache.release()
    }
}
