@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package futures

typealias FutureWaiter = androidx.concurrent.futures.AbstractResolvableFuture.Waiter
