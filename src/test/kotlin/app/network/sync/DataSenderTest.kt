package app.network.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core2.TaskDispatcher
import app.coroutines.AppDispatchers
import app.coroutines.CoroutineScopeProvider
import app.network.InternetChecker
import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.core.network.exception.VeltenixNoInternetException

@RunWith(RobolectricTestRunner::class)
class DataSenderTest {

    @Test
    fun aSyncIsSentOnlyWithInternetAndAMissingNetworkIsAFailedResult() {
        val dispatchers = AppDispatchers()
        val checker = InternetChecker(ApplicationProvider.getApplicationContext<Context>(), CoroutineScopeProvider(dispatchers))
        val api = TaskDispatcher(NoChannel)
        val sender = DataSender(api, dispatchers, checker)

        checker.connectivityFlow.value = false
        val offline = runBlocking { sender.send() }
        assertTrue(offline.exceptionOrNull() is VeltenixNoInternetException)
        assertEquals(0, api.syncs.size)

        checker.connectivityFlow.value = true
        assertTrue(runBlocking { sender.send() }.isSuccess)
        assertEquals(1, api.syncs.size)
    }

    // The stand-in API makes no calls, so its channel has no transport.
    private object NoChannel : ManagedChannel() {
        override fun shutdown() = this
        override fun shutdownNow() = this
        override fun isShutdown() = true
        override fun isTerminated() = true
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
        override fun authority() = "veltenix"
        override fun <Q, R> newCall(method: MethodDescriptor<Q, R>, options: CallOptions): ClientCall<Q, R> =
            throw UnsupportedOperationException()
    }
}
