/*
 * Describes a photo for an analytics event by its category alone.
 */
package app.analytics.models

public data class PhotoInfo(
    public val category: PhotoCategory,
)
