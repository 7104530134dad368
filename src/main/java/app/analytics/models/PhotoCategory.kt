/*
 * Categorizes photos for analytics; the good profile photo is its sole category.
 */
package app.analytics.models

public enum class PhotoCategory {
    GOOD_PHOTO_PROFILE,
}
