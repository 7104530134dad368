/*
 * Starts MainActivity under Robolectric and gets HomeViewModel through the app's screen view-model
 * factory. It then blocks on the view model's sync Deferred. With connectivity left unset, the
 * result fails with the no-internet exception. Once the app graph's internet checker reports true,
 * the same sync succeeds.
 */
package app.network.sync

import androidx.lifecycle.ViewModelProvider
import app.di.internetCheckerProvider
import app.viewmodel.screenViewModelFactory
import home.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import veltenix.app.appGraph
import veltenix.app.core.network.exception.VeltenixNoInternetException
import veltenix.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class DataSenderTest {

    private fun startSync(): Result<Unit> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = ViewModelProvider(activity, screenViewModelFactory(activity))[HomeViewModel::class.java]
        return runBlocking { home.sync.await() }
    }

    @Test
    fun theAppsSyncFailsWithNoInternet() {
        assertTrue(startSync().exceptionOrNull() is VeltenixNoInternetException)
    }

    @Test
    fun theAppsSyncIsSentWithInternet() {
        // Set before startSync builds the activity and view model, so they are created with the
        // checker already reporting a connection.
        appGraph.internetCheckerProvider.get().connectivityFlow.value = true
        assertTrue(startSync().isSuccess)
    }
}
