/*
 * Sends one sync request on the IO dispatcher after checking internet access. Any exception from
 * the check, the build or the send becomes a failed Result instead of propagating.
 */
package app.network.sync

import app.coroutines.DispatchersProvider
import app.core2.TaskDispatcher
import app.network.InternetChecker
import coroutines.withContext
import io.grpc.Metadata
import proto.SyncRequest

internal class DataSender(
    private val dataSource: TaskDispatcher,
    private val dispatchers: DispatchersProvider,
    private val networkChecker: InternetChecker,
) {
    suspend fun send(): Result<Unit> =  with(dispatchers) {
        withContext(io) {
            runCatching {
                networkChecker.checkInternet()
                // The request is built with no fields set.
                val request = SyncRequest.newBuilder().build()!!

                // The request goes out with a new, empty header set.
                val headers = Metadata()
                dataSource.target.send(request, headers)
            }
        }
    }
}
