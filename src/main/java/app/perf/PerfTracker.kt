/*
 * Only holds a config provider, dispatchers and session prefs; it has no methods.
 */
package app.perf

import app.coroutines.DispatchersProvider
import app.storage.AppSessionPrefs
import config.ConfigProvider

class PerfTracker(
    val configProvider: ConfigProvider,
    val dispatchers: DispatchersProvider,
    val sessionPrefs: AppSessionPrefs,
)
