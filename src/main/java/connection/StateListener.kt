package connection

import billing.BillingConnection
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

/**
 * Marks the connection ready once billing setup succeeds, and reconnects it with backoff when the
 * service drops.
 */
class StateListener(private val connection: BillingConnection) : BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
        connection.readyState.value = result.responseCode == BillingClient.BillingResponseCode.OK
    }

    override fun onBillingServiceDisconnected() {
        connection.readyState.value = false
        connection.coroutineScope.launch { connection.reconnectWithBackoff() }
    }
}
