package plans

/** How long a paywall plan runs. */
enum class PlanPeriod {
    WEEKLY,
    MONTHLY,
    THREE_MONTHS,
    SIX_MONTHS,
    ANNUAL,
    LIFETIME
}
