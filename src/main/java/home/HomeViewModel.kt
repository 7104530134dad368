/*
 * Gathers the home screen's repositories, preferences and services as public properties and, while
 * it is being constructed, starts one send through dataSender in viewModelScope.
 */
package home

import account.AccountManager
import analytics.Analytics
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.network.sync.DataSender
import app.paywallconfig.PaywallConfig
import app.storage.AppSessionPrefs
import billing.BillingPrefs
import kotlinx.coroutines.async
import legals.LegalRepository
import notifications.NotificationsProvider
import app.storage.RateAppPrefs
import veltenix.VeltenixRepository

/** The home of the app's activity: it syncs with the backend once it is made; with no internet the sync fails. */
internal class HomeViewModel(
    val context: Context,
    val accountManager: AccountManager,
    val legalRepository: LegalRepository,
    val dataSender: DataSender,
    val scoreRepository: RateAppPrefs,
    val messageRepository: NotificationsProvider,
    val billingRepository: BillingRepository,
    val sessionPrefs: AppSessionPrefs,
    val paywallConfig: PaywallConfig,
    val veltenixRepository: VeltenixRepository,
    val sharedState: BillingPrefs,
    val analytics: Analytics,
) : ViewModel() {
    /**
     * async starts at once, while the constructor runs, so each instance sends once; a failure is
     * kept in the Deferred and rethrown by await, and clearing the view model cancels an
     * unfinished send.
     */
    val sync = viewModelScope.async { dataSender.send() }
}
