/*
 * Carries the dependencies that Analytics keeps as its wrapper: coroutine scopes, config keys,
 * session prefs, the account manager, and the repository, settings and notifications holders; it
 * only stores them.
 */
package analytics

import account.AnalyticsTracker
import analyticsconfig.ConfigKeys
import app.coroutines.CoroutineScopeProvider
import app.storage.AppSessionPrefs
import holders.SettingsRepoHolder
import notifications.NotificationsProvider
import reshootstatus.VeltenixRepositoryHolder

class AnalyticsTrackerC(
    val coroutineScopeProvider: CoroutineScopeProvider,
    val configKeys: ConfigKeys,
    val prefs: AppSessionPrefs,
    val accountManager: AnalyticsTracker,
    val veltenixRepositoryHolder: VeltenixRepositoryHolder,
    val settingsRepoHolder: SettingsRepoHolder,
    val notificationsProvider: NotificationsProvider,
)
