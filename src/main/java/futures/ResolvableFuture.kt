package futures

typealias ResolvableFuture = androidx.concurrent.futures.AbstractResolvableFuture<*>
