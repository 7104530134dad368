package streams

typealias StateStream = kotlinx.coroutines.flow.Flow<Any?>
