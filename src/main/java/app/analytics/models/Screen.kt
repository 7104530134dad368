/*
 * Wraps a single ScreenName value as an immutable data record.
 */
package app.analytics.models

public data class Screen(
    public val name: ScreenName,
)
