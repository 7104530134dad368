// Stand-in for the backend update service's gRPC stub (its server can't be reached here): it answers each version
// with the answer it was given for it, and a version it knows nothing of with unspecified values. It keeps the
// requests, with their headers and options.
package updateapi

import io.grpc.CallOptions
import io.grpc.Metadata

class UpdateServiceStub(
    private val answers: Map<String, CheckUpdateResponse>,
    val options: Map<CallOptions.Key<*>, Any?> = emptyMap(),
    val requests: MutableList<Pair<CheckUpdateRequest, Metadata>> = mutableListOf(),
) {
    fun <T> withOption(key: CallOptions.Key<T>, value: T) = UpdateServiceStub(answers, options + (key to value), requests)

    suspend fun checkUpdate(request: CheckUpdateRequest, headers: Metadata): CheckUpdateResponse {
        synchronized(requests) { requests += request to headers }
        return answers[request.version] ?: CheckUpdateResponse(AppUpdateType.UNSPECIFIED, InstallStatus.UNKNOWN_INSTALL_STATUS)
    }
}
