/*
 * Adapts Android network callbacks to four different owners, with kind choosing both how owner is
 * cast and what each event does. Kind 0 keeps its own set of live networks and pushes the
 * resulting availability into InternetChecker's flow. Kind 1 updates a listener client's
 * connection flag, kind 2 writes a new state into NetworkStateTracker, and kind 3 reports changes
 * to MultiRoleSupport.onConnectivityChange. A kind that doesn't match owner's real type fails with
 * ClassCastException on the first event whose branch casts it.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Logger
import core.constraints.NetworkStateMapper
import core.constraints.NetworkStateTracker
import core.network.CapabilitySnapshot
import coroutines.launch
import logging.Log2
import app.analytics2.ViewModelProviderImpl

/**
 * NetworkCallback shared by several connectivity observers; [kind] selects the owner.
 *
 * kind=0: InternetChecker
 * kind=1: ViewModelProviderImpl (AndroidNetworkListener)
 * kind=2: NetworkStateTracker
 * kind=3: shared.MultiRoleSupport
 */
class ConnectivityCallback(
    private val owner: Any,
    private val kind: Int,
) : ConnectivityManager.NetworkCallback() {

    // Kind 0's networks that are up; the internet is gone only once none is left.
    private val availableNetworks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                super.onAvailable(network)
                val logger = Log2.tree
                logger.tag("DefaultNetworkChecker")
                logger.log("onAvailable")
                val checker = owner as InternetChecker
                // The network is added before true is emitted. Because the set is kept, losing
                // just one of several networks still reports true later.
                availableNetworks += network
                // emit is a suspend call, so it is launched on the application scope instead of
                // being made directly inside the callback.
                checker.applicationScope.launch {
                    checker.connectivityFlow.emit(true)
                }
            }
            1 -> {
                val vm = owner as ViewModelProviderImpl
                // If the provider has no stateListener, the event is dropped without any update.
                vm.stateListener?.let { listener ->
                    val client = listener.client
                    client.logger.info("AndroidNetworkListener, onNetworkAvailable.")
                    client.connectionState.isConnected = true
                    client.update()
                }
            }
            3 -> {
                val utils = owner as shared.MultiRoleSupport
                // Kind 3 passes the same network with true here and with false in onLost, so
                // MultiRoleSupport gets both directions through one function.
                shared.MultiRoleSupport.onConnectivityChange(utils, network, true)
            }
            else -> super.onAvailable(network)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                super.onLost(network)
                val logger = Log2.tree
                logger.tag("DefaultNetworkChecker")
                logger.log("onLost")
                val checker = owner as InternetChecker
                availableNetworks -= network
                // Example: with networks A and B both up, losing A leaves {B} and emits true;
                // losing B then leaves an empty set and emits false. The result is computed before
                // launch, so the coroutine emits the value as of this loss.
                val available = availableNetworks.isNotEmpty()
                checker.applicationScope.launch {
                    checker.connectivityFlow.emit(available)
                }
            }
            1 -> {
                val vm = owner as ViewModelProviderImpl
                vm.stateListener?.let { listener ->
                    val client = listener.client
                    client.logger.info("AndroidNetworkListener, onNetworkUnavailable.")
                    client.connectionState.isConnected = false
                    client.update()
                }
            }
            2 -> {
                Logger.get()
                NetworkStateMapper.defaultFlag
                val tracker = owner as NetworkStateTracker
                // Kind 2 does not use the lost network itself; it recomputes the state from the
                // tracker's connectivityManager through NetworkStateMapper.
                tracker.state = NetworkStateMapper.activeState(tracker.connectivityManager)
            }
            else -> {
                // This else branch covers kind 3 and any value outside 0 to 2.
                val utils = owner as shared.MultiRoleSupport
                shared.MultiRoleSupport.onConnectivityChange(utils, network, false)
            }
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        when (kind) {
            2 -> {
                Logger.get()
                NetworkStateMapper.defaultFlag
                capabilities.toString()
                // isMetered is the negation of NET_CAPABILITY_NOT_METERED, while the other three
                // fields copy their capability flags directly.
                val state = CapabilitySnapshot(
                    hasInternet = capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET
                    ),
                    hasValidatedAccess = capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ),
                    isMetered = !capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_NOT_METERED
                    ),
                    isNotRoaming = capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
                    ),
                )
                val tracker = owner as NetworkStateTracker
                tracker.state = state
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }
}
