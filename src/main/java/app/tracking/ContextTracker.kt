/*
 * Bundles the context, config provider, dispatchers and session preferences into one holder that
 * is passed around as a single value.
 */
package app.tracking

import android.content.Context
import app.coroutines.DispatchersProvider
import app.storage.AppSessionPrefs
import config.ConfigProvider

class ContextTracker(
    val context: Context,
    val configProvider: ConfigProvider,
    val dispatchers: DispatchersProvider,
    val sessionPrefs: AppSessionPrefs,
)
