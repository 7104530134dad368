package channels

import kotlinx.coroutines.channels.Channel

/** kotlinx's channel; Channel(capacity) makes the buffered one (rendezvous at 0, unlimited at Int.MAX_VALUE). */
typealias BufferedChannel<E> = Channel<E>

fun <E> BufferedChannel(capacity: Int): BufferedChannel<E> = Channel(capacity)
