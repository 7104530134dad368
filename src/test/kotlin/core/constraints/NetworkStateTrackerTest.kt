/*
 * Checks two ways network changes reach the app under Robolectric. The first test builds
 * WorkManager's ConstraintTrackers, compares the network tracker's first reading with
 * ConnectivityManager's active network info, then drives the callbacks registered on the shadow
 * manager to change and then clear the tracker's state. The second test feeds ConnectivityCallback
 * instances network availability and loss. It expects the internet checker from the app graph to
 * throw only once every known network is gone, and an analytics client's connection state to
 * follow the callback.
 */
package core.constraints

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.impl.constraints.NetworkState
import app.analytics2.ViewModelProviderImpl
import app.di.internetCheckerProvider
import app.network.ConnectivityCallback
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import veltenix.app.appGraph
import veltenix.app.core.network.exception.VeltenixNoInternetException

@RunWith(RobolectricTestRunner::class)
class NetworkStateTrackerTest {

    @Test
    fun trackerReportsTheDefaultNetworkState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The executor lambda runs each task on the calling thread, so state updates are done
        // before the assertions read them.
        val trackers = ConstraintTrackers(context, WorkManagerTaskExecutor { it.run() })
        val tracker = trackers.networkStateTracker
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val active = manager.activeNetworkInfo!!
        assertEquals(active.isConnected, tracker.readSystemState().isConnected)

        // Adding a listener starts tracking, which registers the network callbacks that the next
        // steps invoke; with no listener the shadow manager would hold no callbacks to drive.
        tracker.addListener(object : ConstraintListener<NetworkState> { override fun onConstraintChanged(newValue: NetworkState) {} })
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val network = manager.activeNetwork!!
        // Each callback registered on the shadow manager gets the new capabilities for the active
        // network, as the system would deliver them.
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        // The capabilities carry internet and validated but neither not-metered nor not-roaming,
        // so the expected flags are connected, validated, metered and not not-roaming.
        assertEquals(NetworkState(true, true, true, false), tracker.state)

        // A lost network makes the tracker read the active state again: here there is none.
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        assertFalse(tracker.state.isConnected)
    }

    @Test
    fun internetStaysWhileANetworkIsLeftAndTheAnalyticsClientFollowsTheNetwork() {
        val checker = appGraph.internetCheckerProvider.get()
        // The same callback type is paired with the checker and 0 here, and with a view-model
        // provider and 1 below, so each pairing is checked on its own.
        val callback = ConnectivityCallback(checker, 0)
        // Two fake networks with distinct ids stand in for wifi and cellular.
        val (wifi, cellular) = ShadowNetwork.newInstance(10) to ShadowNetwork.newInstance(11)
        callback.onAvailable(wifi)
        callback.onAvailable(cellular)
        // Losing wifi still leaves cellular available, so the check after it must pass without
        // throwing.
        callback.onLost(wifi)
        // Idling the main looper runs any work the callback posted there before the checker is
        // asked.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { checker.checkInternet() }
        callback.onLost(cellular)
        shadowOf(Looper.getMainLooper()).idle()
        // With both networks lost, checkInternet is expected to throw the no-internet exception.
        assertThrows(VeltenixNoInternetException::class.java) { runBlocking { checker.checkInternet() } }

        // A real analytics client on the application context, whose connection state the listener
        // below is expected to set.
        val client = Amplitude(Configuration(ApplicationProvider.getApplicationContext(), emptySet()))
        val listener = ConnectivityCallback(ViewModelProviderImpl().apply { stateListener = ViewModelProviderImpl.StateListener(client) }, 1)
        listener.onAvailable(wifi)
        assertTrue(client.connectionState.isConnected)
        listener.onLost(wifi)
        assertFalse(client.connectionState.isConnected)
    }
}
