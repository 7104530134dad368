// Stand-in for the app's veltenix gRPC API client (its server can't be reached here): it sends nothing over the
// channel and keeps each sync request with the headers it came with.
package app.core2

import io.grpc.ManagedChannel
import io.grpc.Metadata
import proto.SyncRequest

class TaskDispatcher(val channel: ManagedChannel) {
    val target: TaskDispatcher get() = this

    val syncs = mutableListOf<Pair<SyncRequest, Metadata>>()

    suspend fun send(request: SyncRequest, headers: Metadata) {
        synchronized(syncs) { syncs += request to headers }
    }
}
