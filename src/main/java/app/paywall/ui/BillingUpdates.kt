package app.paywall.ui

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal fun <T> ReceiveChannel<T>.asFlow(): Flow<T> = receiveAsFlow()
