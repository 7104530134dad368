package app.paywall.ui

import android.content.Context
import billing.PurchaseManager
import legal.LegalRepository

/** What the paywall's first load works with. */
class PaywallInit(
    val legalContext: Context,
    val legalRepository: LegalRepository,
    val paywallManager: PurchaseManager,
)
