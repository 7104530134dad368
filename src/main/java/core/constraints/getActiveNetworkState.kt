/*
 * Reads WorkManager's activeNetworkState extension of ConnectivityManager, which the file-level
 * suppression makes reachable from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package core.constraints

import android.net.ConnectivityManager
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.activeNetworkState

fun getActiveNetworkState(connectivityManager: ConnectivityManager): NetworkState = connectivityManager.activeNetworkState
