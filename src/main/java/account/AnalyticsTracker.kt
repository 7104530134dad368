package account

/** The backend sign-in, as SwitchingProvider names it (its provider is the component's "accountManager"). */
typealias AnalyticsTracker = AccountManager
