package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the named private SharedPreferences file that the subclass's properties are stored in.
 */
open class PrefsBase(context: Context, name: String) {
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
