/*
 * Builds WorkManager's NetworkState by passing the four flags to its constructor in the order
 * given.
 */
package core.network

import androidx.work.impl.constraints.NetworkState

fun CapabilitySnapshot(hasInternet: Boolean, hasValidatedAccess: Boolean, isMetered: Boolean, isNotRoaming: Boolean) =
    NetworkState(hasInternet, hasValidatedAccess, isMetered, isNotRoaming)
