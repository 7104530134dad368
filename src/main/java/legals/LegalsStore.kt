/*
 * A preferences store built on PrefsBase under the name legals, holding a Json instance.
 */
package legals

import android.content.Context
import app.storage.PrefsBase
import kotlinx.serialization.json.Json

class LegalsStore(context: Context, val json: Json) : PrefsBase(context, "legals") {
    companion object
}
