package app.update

import app.channels.ChannelScope
import kotlinx.coroutines.channels.awaitClose as awaitChannelClose

/** awaitClose with a block that SwitchLambda gives. */
suspend fun ChannelScope.awaitClose(block: () -> Any?) = awaitChannelClose { block() }
