package localconfig

import android.content.Context
import android.content.SharedPreferences

/** Config values set on this device (the debug menu's), with the "local_config_enabled" switch beside them. */
class LocalConfigProvider(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("local_config", Context.MODE_PRIVATE)

    fun get(key: String): String? = prefs.getString(key, null)
}
