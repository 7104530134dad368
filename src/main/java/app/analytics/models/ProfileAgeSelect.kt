/*
 * Names, for analytics, the age ranges the age screen offers, in the same order.
 */
package app.analytics.models

public enum class ProfileAgeSelect {
    AGE_5,
    AGE_6_12,
    AGE_13_19,
    AGE_20_39,
    AGE_40_59,
    AGE_60,
}
