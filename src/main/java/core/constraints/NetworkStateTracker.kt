/*
 * Reports network state as a WorkManager constraint tracker. readSystemState supplies the current
 * value, and startTracking and stopTracking register and unregister one callback with the system
 * connectivity manager. The ConstraintTracker base class decides when each of these runs.
 */
package core.constraints

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.network.ConnectivityCallback

internal class NetworkStateTracker(context: Context, taskExecutor: TaskExecutor) :
    ConstraintTracker<NetworkState>(context, taskExecutor) {
    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The same instance is passed to register and unregister, which the connectivity manager needs
     * in order to match the two calls.
     */
    private val networkCallback = ConnectivityCallback(this, 2)

    override fun readSystemState(): NetworkState {
        return getActiveNetworkState(connectivityManager)
    }

    override fun startTracking() {
        try {
            Logger.get()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

    override fun stopTracking() {
        try {
            Logger.get()
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }
}
