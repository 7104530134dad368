/*
 * Exposes kotlinx's default channel capacity as a static getter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

import kotlinx.coroutines.channels.Channel

object ChannelDefaults {
    @JvmStatic val capacity: Int get() = Channel.CHANNEL_DEFAULT_CAPACITY
}
