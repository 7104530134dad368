package l9

typealias d_2<T> = kotlinx.coroutines.flow.Flow<T>
