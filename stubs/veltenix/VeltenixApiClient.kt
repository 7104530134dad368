// Stand-in for the backend's veltenix API client (its server can't be reached here): it holds its checker and stub.
package veltenix

import app.network.InternetChecker
import stubs.GrpcStub

class VeltenixApiClient {
    lateinit var networkChecker: InternetChecker
    lateinit var stub: GrpcStub
}
