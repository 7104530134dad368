// Stand-in for the backend's token-adding gRPC interceptor (there is no server to sign in to here): it passes each
// call on unchanged.
package headers

import android.content.Context
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor
import token.AccountAuthSource

class AuthInterceptor(
    val accountManager: javax.inject.Provider<*>,
    val tokenSource: AccountAuthSource?,
    val context: Context,
) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT> = next.newCall(method, callOptions)
}
