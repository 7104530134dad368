package repository

/** The entitlement check PurchaseManager asks (Play Billing's, a stand-in). */
typealias Repository = app.billing.BillingRepository
