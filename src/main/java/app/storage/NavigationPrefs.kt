package app.storage

import android.content.Context

class NavigationPrefs(context: Context) : PrefsBase(context, "navigation_prefs") {
    /**
     * Read-only here; both flags read false until something stores them.
     */
    val getStartedScreenPassed: Boolean by preferences.sharedPreferenceState("get_started_screen_passed", false)
    val createProfileScreenPassed: Boolean by preferences.sharedPreferenceState("create_profile_screen_passed", false)

}
