/*
 * Holds a WorkManager-prefixed log tag and reads the active network's state through
 * getActiveNetworkState.
 */
package core.constraints

import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState

object NetworkStateMapper {
    val defaultFlag: String = Logger.tagWithPrefix("NetworkStateTracker")

    fun activeState(connectivityManager: ConnectivityManager): NetworkState = getActiveNetworkState(connectivityManager)
}
