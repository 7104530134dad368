/*
 * Opens the billing_prefs preferences file through PrefsBase and keeps a Json instance beside it.
 */
package billing

import android.content.Context
import app.storage.PrefsBase
import kotlinx.serialization.json.Json

class BillingPrefs(context: Context, val json: Json) : PrefsBase(context, "billing_prefs") {
    companion object
}
