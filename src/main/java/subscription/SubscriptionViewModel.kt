/*
 * A view model holding the purchase manager and billing preferences it was given.
 */
package subscription

import androidx.lifecycle.ViewModel
import billing.BillingPrefs
import purchases.PurchaseManager

class SubscriptionViewModel(val purchaseManager: PurchaseManager, val sharedState: BillingPrefs) : ViewModel()
