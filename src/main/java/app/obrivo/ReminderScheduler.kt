package app.obrivo

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.billing.BillingRepository
import app.paywallconfig.PaywallConfig

class ReminderScheduler(
    val analytics: Analytics,
    val billingRepository: BillingRepository,
    val savedStateHandle: SavedStateHandle,
    val paywallConfig: PaywallConfig,
) : ViewModel()
