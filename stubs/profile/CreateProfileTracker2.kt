// Stand-in for the backend's profile client over gRPC (its server can't be reached here): it keeps what it is given.
package profile

import app.network.InternetChecker
import io.grpc.ManagedChannel

class CreateProfileTracker2(val internetChecker: InternetChecker, val channel: ManagedChannel)
