/*
 * Lists the genders analytics can report as a profile's selection.
 */
package app.analytics.models

public enum class ProfileGenderSelect {
    MALE,
    FEMALE,
}
