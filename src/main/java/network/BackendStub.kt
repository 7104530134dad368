package network

import io.grpc.CallOptions
import io.grpc.Channel

/** Client stub of the app's backend service on a gRPC channel. */
class BackendStub(val channel: Channel, val callOptions: CallOptions, val kind: Int)
