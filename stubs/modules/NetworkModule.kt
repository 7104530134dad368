// Stand-in for the app's backend gRPC channel (its server can't be reached here): every call goes through the given
// interceptor and then closes UNAVAILABLE.
package modules

import android.content.Context
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.util.concurrent.TimeUnit

object NetworkModule {
    @JvmStatic
    fun provideChannel(context: Context, interceptor: ClientInterceptor): ManagedChannel = OfflineChannel(interceptor)
}

class OfflineChannel(interceptor: ClientInterceptor) : ManagedChannel() {
    private var shutdown = false

    private val unreachable = object : Channel() {
        override fun <ReqT, RespT> newCall(method: MethodDescriptor<ReqT, RespT>, options: CallOptions) =
            object : ClientCall<ReqT, RespT>() {
                override fun start(listener: Listener<RespT>, headers: Metadata) =
                    listener.onClose(Status.UNAVAILABLE.withDescription("no backend here"), Metadata())
                override fun request(numMessages: Int) = Unit
                override fun cancel(message: String?, cause: Throwable?) = Unit
                override fun halfClose() = Unit
                override fun sendMessage(message: ReqT) = Unit
            }

        override fun authority() = "offline"
    }

    private val intercepted = ClientInterceptors.intercept(unreachable, interceptor)

    override fun <ReqT, RespT> newCall(method: MethodDescriptor<ReqT, RespT>, options: CallOptions): ClientCall<ReqT, RespT> =
        intercepted.newCall(method, options)

    override fun authority() = "offline"
    override fun shutdown() = apply { shutdown = true }
    override fun isShutdown() = shutdown
    /**
     * Counts as terminated once shut down, and awaitTermination answers at once, whereas a
     * grpc-java ManagedChannel terminates only after its calls in flight end and awaitTermination
     * waits until then or the timeout.
     */
    override fun isTerminated() = shutdown
    override fun shutdownNow() = shutdown()
    override fun awaitTermination(timeout: Long, unit: TimeUnit) = shutdown
}
