/*
 * PrefsBase subclass opened with the given context and the name "local_prefs".
 */
package local

import android.content.Context
import app.storage.PrefsBase

class LocalPrefs(context: Context) : PrefsBase(context, "local_prefs") {
    companion object
}
