package app.channels

typealias ChannelScope = kotlinx.coroutines.channels.ProducerScope<Any?>
