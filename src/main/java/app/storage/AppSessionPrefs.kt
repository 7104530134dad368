/*
 * Keeps session and install values in the "app_prefs" store, stamping install and first-launch
 * times the first time it is built on a device.
 */
package app.storage

import android.content.Context
import java.util.UUID
import java.util.concurrent.TimeUnit

class AppSessionPrefs(context: Context) : PrefsBase(context, "app_prefs") {
    /**
     * -1 marks an install time never stored; init replaces it on the first run.
     */
    private var installAtInMillis: Long by preferences.sharedPreferenceState("install_at", -1L)
    var sessionId: String
    var launchFirstTime: Long by preferences.sharedPreferenceState("launchFirstTime", System.currentTimeMillis())
    private var sessionBackgroundTimeInMillis: Long by preferences.sharedPreferenceState("session_background_time", -1L)
    internal var deviceIdPref: String by preferences.sharedPreferenceState("device_id", "")

    init {
        // Not persisted, so every new instance gets a fresh random ID.
        sessionId = UUID.randomUUID().toString()

        if (installAtInMillis == -1L) {
            installAtInMillis = System.currentTimeMillis()
            launchFirstTime = System.currentTimeMillis()
        }
    }

    companion object {
        private val backgroundTimeoutMillis = TimeUnit.MINUTES.toMillis(5)
    }
}
