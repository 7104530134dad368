/*
 * Bundles remote config, the local config store, the dispatchers and a JSON codec; it declares no
 * methods.
 */
package sync

import app.coroutines.DispatchersProvider
import configstore.ConfigStore
import kotlinx.serialization.json.Json
import remoteconfig.ConfigRepositoryHolder

class ConfigSync(
    val remoteConfig: ConfigRepositoryHolder,
    val store: ConfigStore,
    val dispatchers: DispatchersProvider,
    val json: Json,
)
