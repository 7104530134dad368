/*
 * Wraps removing one change listener from a SharedPreferences file as a no-argument callback.
 */
package app.storage

import android.content.SharedPreferences

class UnregisterListenerAction(
    private val kind: Int,
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {
    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
