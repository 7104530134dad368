package app.createprofile

import android.content.Context

/** The navigator of the legal-documents panel screen: carries out the screen's one-off effects. */
interface ComposeScope {
    suspend fun onEffect(effect: Any?, context: Context)
}
