// Stand-in for the backend's account API over gRPC (its server can't be reached here): it keeps its channel only.
package account

import io.grpc.ManagedChannel

class RemoteDataSource(val channel: ManagedChannel)
