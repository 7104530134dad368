/*
 * Names reshot actions for analytics; cancel is the only one defined.
 */
package app.analytics.models

public enum class ReshotAction {
    CANCEL,
}
