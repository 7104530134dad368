/*
 * Names plan variants for analytics; regular is the only variant defined.
 */
package app.analytics.models

public enum class PlanVariant {
    REGULAR,
}
