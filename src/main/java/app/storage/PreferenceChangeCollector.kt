package app.storage

import android.content.SharedPreferences
import app.channels.ChannelScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceChangeCollector(private val preferences: SharedPreferences) {
    suspend operator fun invoke(scope: ChannelScope) {
        val listener = PreferenceChangeListener(scope, 1)

        // The listener is unregistered when the scope closes.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // The close action also keeps the listener referenced while registered.
        scope.awaitClose(UnregisterListenerAction(4, preferences, listener))
    }
}
