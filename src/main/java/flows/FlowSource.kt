package flows

typealias FlowSource<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
