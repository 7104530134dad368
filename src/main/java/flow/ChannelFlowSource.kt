package flow

typealias ChannelFlowSource = kotlinx.coroutines.flow.Flow<mvi.ViewModelEvent>
