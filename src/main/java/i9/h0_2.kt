package i9

typealias h0_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
