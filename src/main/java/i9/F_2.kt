package i9

typealias F_2 = kotlinx.coroutines.CoroutineScope
