/*
 * Reports the plan ids on offer and the selected one, which may be null.
 */
package app.analytics.models

public data class SubAction(
    public val allPlanIds: List<String>,
    public val selectedPlanId: String?,
)
