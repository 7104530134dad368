package billing

/** The Play Billing connection; SwitchingProvider names it so (BillingConnection is its billing prefs, D30). */
typealias BillingConnectionManager = BillingConnection
