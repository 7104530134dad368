/*
 * Lists the eye colors a profile's selection can report to analytics.
 */
package app.analytics.models

public enum class ProfileEyeSelect {
    AMBER,
    BLUE,
    BROWN,
    GREEN,
    GREY,
    HAZEL,
}
