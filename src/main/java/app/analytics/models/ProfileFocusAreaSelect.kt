/*
 * Lists the facial areas a profile can choose as its focus, for analytics.
 */
package app.analytics.models

public enum class ProfileFocusAreaSelect {
    FOREHEAD,
    EYES,
    EARS,
    NOSE,
    MOUTH,
    CHEEKS,
    CHIN,
    HAIR,
}
