package analytics

/** Where a paywall was opened from, as analytics reports it. */
typealias PaywallSource = app.analytics.models.SubScreenSource
