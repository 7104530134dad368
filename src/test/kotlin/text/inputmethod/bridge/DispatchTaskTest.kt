/*
 * Drives FocusStateTracker through three audio-focus changes. After each one it checks the
 * tracker's focusState and the PlayerController that the tracker reaches through PlayerCallback. A
 * transient loss suppresses playback but keeps playWhenReady. A gain lifts the suppression. A full
 * loss clears playWhenReady and abandons focus with the tracker's own listener.
 */
package text.inputmethod.bridge

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.player.FocusStateTracker
import app.player.PlayerCallback
import app.player.PlayerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {

    @Test
    fun audioFocusChangesPauseResumeAndStopThePlayer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = PlayerController(true)
        val tracker = FocusStateTracker(context, Handler(Looper.getMainLooper()), PlayerCallback(controller))
        // The tracker starts from focus state 2, the value the gain step later returns to.
        tracker.setFocusState(2)
        fun change(focusChange: Int) {
            tracker.listener.onAudioFocusChange(focusChange)
            // Idling the main looper runs whatever the change posted to the handler, so the
            // assertions that follow see its effect.
            shadowOf(Looper.getMainLooper()).idle()
        }

        change(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertEquals(3, tracker.focusState)
        assertTrue(controller.playWhenReady && controller.suppressed)

        change(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(2, tracker.focusState)
        assertTrue(controller.playWhenReady && !controller.suppressed)

        change(AudioManager.AUDIOFOCUS_LOSS)
        assertEquals(1, tracker.focusState)
        assertFalse(controller.playWhenReady)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        assertSame(tracker.listener, shadowOf(audioManager).lastAbandonedAudioFocusListener)
    }
}
