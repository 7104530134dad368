package app.analytics.models

/**
 * The plan shown on a subscription screen; a field is null when no plan resolves.
 */
public data class SubscriptionDetails(
    public val screenSource: SubScreenSource?,
    public val period: BillingPeriod?,
    public val price: Float?,
    public val planId: String?,
    public val tier: PlanTier,
    public val variant: PlanVariant,
)
