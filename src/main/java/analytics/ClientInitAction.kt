/*
 * Creates the Amplitude client for the holder from a configuration with no autocapture options,
 * stores it as the holder's client and then marks the holder ready, logging the elapsed time.
 */
package analytics

import com.amplitude.android.Amplitude
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration
import kotlin.time.TimeSource
import logging.Log2

class ClientInitAction(
    private val clientHolder: SdkClientHolder
) {
    suspend operator fun invoke() {
        val startTime = TimeSource.Monotonic.markNow()

        // Left empty, so the configuration enables no autocapture option.
        val targets = mutableSetOf<AutocaptureOption>()

        val clientFactory = Configuration(clientHolder.context, targets.toSet())

        clientHolder.client = Amplitude(clientFactory)

        // Set only after client is assigned, so withClient never reads the lateinit client before
        // it exists.
        clientHolder.readyState.value = true

        val initDuration = startTime.elapsedNow()
        Log2.debug("Initialization duration in background thread = $initDuration")
    }
}
