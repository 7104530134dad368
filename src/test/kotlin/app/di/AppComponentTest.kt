/*
 * Exercises the application's generated AppComponent, taken from the Robolectric application
 * through GeneratedComponentManager. It builds an AcceptLegalsWorker through the component's
 * HiltWorkerFactory and checks that running it marks the privacy policy accepted in both the
 * repository and the legals preferences. It also checks provider identity: the JSON provider
 * returns one instance, while a SwitchingProvider for one id builds a new object on each get. An
 * id with no case throws AssertionError.
 */
package app.di

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import dagger.hilt.internal.GeneratedComponentManager
import documents.LegalDocumentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.core.legals.AcceptLegalsWorker

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    @Test
    fun theWorkerFactoryOfId0BuildsTheLegalsWorkerThatAcceptsTheDocuments() {
        val direct = Executor { it.run() }
        // WorkerParameters is built by hand. Tasks run at once on the calling thread, the fallback
        // WorkerFactory builds nothing, and the two trailing callbacks complete immediately with
        // null, so doWork runs without a WorkManager instance.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters) = null
            },
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
        )
        // clockBinding's provider is cast to HiltWorkerFactory, which picks the worker by its
        // class name.
        val worker = (component.clockBinding.get() as HiltWorkerFactory)
            .createWorker(context, AcceptLegalsWorker::class.java.name, params) as AcceptLegalsWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertTrue(component.legalRepositoryProvider.get().getDocumentStatus(LegalDocumentType.PRIVACY_POLICY).accepted)
        // The preferences are checked for the document type's enum name as key.
        assertTrue(component.legalsProvider.get().preferences.contains(LegalDocumentType.PRIVACY_POLICY.name))
    }

    @Test
    fun aSingletonIdIsBuiltOnceWhileItsSwitchingProviderBuildsAnewEachTime() {
        assertSame(component.jsonProvider.get(), component.jsonProvider.get())
        // Two separately built SwitchingProvider instances for id 16 give different objects,
        // unlike the repeated gets from the json provider above.
        assertNotSame(SwitchingProvider(component, 16).get(), SwitchingProvider(component, 16).get())
    }

    @Test
    fun anUnknownIdThrows() {
        assertThrows(AssertionError::class.java) { SwitchingProvider(component, 56).get() }
    }
}
