package channels

typealias EventChannel = kotlinx.coroutines.channels.Channel<mvi.ViewModelEvent>
