/*
 * Binds one SharedPreferences key to a Kotlin delegated property. Reads go through the companion's
 * read, which picks the typed getter from the runtime type of the default. Writes pick the typed
 * putter from the runtime type of the new value. asFlow nests three flows: a callback flow fed by
 * PreferenceChangeCollector, a stage that collects it through PreferenceFlowOperator kind 0 and
 * runs FirstLoadTriggerLambda on start, and an outer stage that collects that through kind 1.
 */
package app.storage

import android.content.SharedPreferences
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

fun <T> SharedPreferences.sharedPreferenceState(key: String, default: T): Preference<T> =
    Preference(this, key, default)

/**
 * One value of [store] under [key]; the type of [default] picks how it is read and written.
 */
class Preference<T>(val store: SharedPreferences, val key: String, val default: T) {
    // Each read goes back to the store, since no value is cached in this object.
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = read(store, key, default)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = store.edit()
        // The putter follows the new value's type, not the default's, and any other non-null value
        // is cast to String, so only String, Boolean, Int and Long can be stored.
        when (value) {
            // A null value deletes the key, so the next read returns the default instead of a
            // stored null.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value as String)
        }
        // apply updates the in-memory map at once and writes to disk later, so a read right after
        // this already sees the new value.
        editor.apply()
    }

    /**
     * Emits the current value, then the value again after each change of this key.
     */
    @Suppress("UNCHECKED_CAST")
    fun asFlow(): Flow<T> {
        val changes = callbackFlow<Any?> { PreferenceChangeCollector(store)(this) }
        val keyChanges = flow<Any?> { changes.collect(PreferenceFlowOperator(this, this@Preference, 0)) }
            .onStart { FirstLoadTriggerLambda()(this) }
        // The cast to Flow<T> is unchecked, so the element type rests on what the
        // PreferenceFlowOperator stages emit.
        return flow<Any?> { keyChanges.collect(PreferenceFlowOperator(this, this@Preference, 1)) } as Flow<T>
    }

    companion object {
        /**
         * A Boolean, Int or Long default selects the matching getter, and anything else, including
         * a null default, reads a String; for example, default 0L calls getLong(key, 0L).
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> read(store: SharedPreferences, key: String, default: T): T = when (default) {
            is Boolean -> store.getBoolean(key, default)
            is Int -> store.getInt(key, default)
            is Long -> store.getLong(key, default)
            else -> store.getString(key, default as String?)
        } as T
    }
}
