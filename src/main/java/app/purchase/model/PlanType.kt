/*
 * A plan is REGULAR, or TRIAL when the paywall state's trial switch is on.
 */
package app.purchase.model

enum class PlanType { REGULAR, TRIAL }
