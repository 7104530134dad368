package analytics

import kotlin.time.TimeSource
import logging.Log2

class ClientInitAction(
    private val clientHolder: SdkClientHolder
) {
    suspend operator fun invoke() {
        val startTime = TimeSource.Monotonic.markNow()

        // Stays empty; the factory receives a read-only copy of it.
        val targets = mutableSetOf<UserResponse>()

        val clientFactory = O4.h_2(clientHolder.context, targets.toSet())

        clientHolder.client = O4.e_2(clientFactory)

        // Set only after client is assigned, so withClient callers never see it uninitialized.
        clientHolder.readyState.value = true

        val initDuration = startTime.elapsedNow()
        Log2.debug("Initialization duration in background thread = $initDuration")
    }
}
