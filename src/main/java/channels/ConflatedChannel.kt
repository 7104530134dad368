package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** kotlinx's channel that drops on overflow (Channel(capacity, overflow) with overflow other than SUSPEND). */
typealias ConflatedChannel<E> = Channel<E>

fun <E> ConflatedChannel(capacity: Int, overflow: BufferOverflow?): ConflatedChannel<E> = Channel(capacity, overflow!!)
