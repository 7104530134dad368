/*
 * Persists two onboarding-step flags as booleans in the "navigation_prefs" store, each behind its
 * own key and read or written through a delegated property.
 */
package app.storage

import android.content.Context

class NavigationPrefs(context: Context) : PrefsBase(context, "navigation_prefs") {
    /**
     * Both flags read false until something stores them.
     */
    var getStartedScreenPassed: Boolean by preferences.sharedPreferenceState("get_started_screen_passed", false)
    var createProfileScreenPassed: Boolean by preferences.sharedPreferenceState("create_profile_screen_passed", false)

    companion object
}
