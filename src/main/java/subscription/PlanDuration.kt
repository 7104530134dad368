package subscription

/** How long a purchased plan lasts. */
enum class PlanDuration {
    ONE_WEEK,
    ONE_MONTH,
    THREE_MONTHS,
    SIX_MONTHS,
    ONE_YEAR,
    LIFETIME
}
