/*
 * A preferences store named settings that also holds a Json instance for its users.
 */
package settings

import android.content.Context
import app.storage.PrefsBase
import kotlinx.serialization.json.Json

class SettingsSource(context: Context, val json: Json) : PrefsBase(context, "settings") {
    companion object
}
