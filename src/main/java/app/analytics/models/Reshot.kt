/*
 * Pairs a required string id with an optional photo number.
 */
package app.analytics.models

public data class Reshot(
    public val id: String,
    public val photoNumber: Int?
)
