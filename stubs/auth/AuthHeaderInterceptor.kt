// Stand-in for the backend's legal-documents client over gRPC (its server can't be reached here): keeps its channel.
package auth

import io.grpc.ManagedChannel

class AuthHeaderInterceptor(val channel: ManagedChannel)
