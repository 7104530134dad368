/*
 * Lists the billing periods a subscription plan can report, from weekly to lifetime.
 */
package app.analytics.models

public enum class BillingPeriod {
    WEEKLY,
    MONTHLY,
    THREE_MONTHS,
    SIX_MONTHS,
    ANNUAL,
    LIFETIME,
}
