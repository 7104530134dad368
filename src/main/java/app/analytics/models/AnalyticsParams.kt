package app.analytics.models

/**
 * What an event carries; each event fills only the fields it needs.
 */
public data class AnalyticsParams(
    public val profile: Profile? = null,
    public val screen: Screen? = null,
    public val reshot: Reshot? = null,
    public val userPhotoFace: UserPhotoFace? = null,
    public val photoInfo: PhotoInfo? = null,
    public val permissionTapDetails: PermissionTapDetails? = null,
    public val subscription: SubscriptionDetails? = null,
    public val subAction: SubAction? = null,
)
