/*
 * Records, for analytics events, whether the tapped permission was granted.
 */
package app.analytics.models

public data class PermissionTapDetails(
    public val granted: Boolean,
)
