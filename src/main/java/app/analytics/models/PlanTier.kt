/*
 * Names the plan tiers analytics can report; pro is the only one.
 */
package app.analytics.models

public enum class PlanTier {
    PRO,
}
