package i9

typealias A_2 = kotlinx.coroutines.CoroutineDispatcher
