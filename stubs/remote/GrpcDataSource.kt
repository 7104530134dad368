// Stand-in for a backend data source over gRPC (its server can't be reached here): it keeps what it is given.
package remote

import app.network.InternetChecker
import io.grpc.ManagedChannel

class GrpcDataSource(val internetChecker: InternetChecker, val channel: ManagedChannel)
