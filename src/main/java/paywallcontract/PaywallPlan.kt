package paywallcontract

import plans.PlanPeriod

/** A plan the paywall offers: its store product id and how long it runs. */
data class PaywallPlan(val id: String, val billingPeriod: PlanPeriod)
