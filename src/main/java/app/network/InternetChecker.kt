/*
 * Tracks whether a Wi-Fi or cellular network with internet capability is up, and lets callers fail
 * fast when it isn't. The constructor launches registration of a kind 0 ConnectivityCallback,
 * which writes true or false into connectivityFlow. checkInternet reads one value from that flow
 * and throws unless it is true.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.coroutines.CoroutineScopeProvider
import coroutines.launch
import flows.FlowFactory
import kotlinx.coroutines.flow.MutableStateFlow
import veltenix.app.core.network.exception.VeltenixNoInternetException

/**
 * Monitors internet connectivity via NetworkCallback.
 *
 * Entry point: checkInternet() -> suspend, throws VeltenixNoInternetException
 * when the network is not reported as available.
 */
class InternetChecker(
    val context: Context,
    val applicationScope: CoroutineScopeProvider,
) {

    /**
     * Starts as null and stays null until the callback reports its first event.
     */
    val connectivityFlow: MutableStateFlow<Boolean?> = FlowFactory.create(null)

    init {
        applicationScope.launch {
            // Listing two transports accepts a network that uses either of them, and that network
            // must also offer NET_CAPABILITY_INTERNET.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            val cm = this@InternetChecker.context.getSystemService(
                ConnectivityManager::class.java
            ) as ConnectivityManager
            cm.registerNetworkCallback(request, ConnectivityCallback(this@InternetChecker, 0))
        }
    }

    /**
     * Checks current network connectivity.
     * Throws VeltenixNoInternetException if no internet is available.
     */
    suspend fun checkInternet() {
        val networkIsAvailable = FlowFactory.awaitFirst(connectivityFlow)
        // Both null and false fail here, since only a literal true passes.
        if (networkIsAvailable != true) {
            throw VeltenixNoInternetException(null, null)
        }
    }
}
