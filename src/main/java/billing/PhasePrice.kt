package billing

import com.android.billingclient.api.ProductDetails

typealias PhasePrice = ProductDetails.PricingPhase
