package app.update

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose as awaitChannelClose

/** awaitClose with a block that SwitchLambda gives. */
suspend fun ProducerScope<Any?>.awaitClose(block: () -> Any?) = awaitChannelClose { block() }
