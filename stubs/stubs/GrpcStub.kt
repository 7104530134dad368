// Stand-in for the backend's generated gRPC stub (its server can't be reached here): it keeps its channel and options.
package stubs

import io.grpc.CallOptions
import io.grpc.ManagedChannel

class GrpcStub(val channel: ManagedChannel, val callOptions: CallOptions, val kind: Int)
