package config

import localconfig.LocalConfigProvider
import remoteconfig.ConfigSettings
import remoteconfig.RemoteConfigProvider

internal class ConfigRepository(
    private val remoteProvider: RemoteConfigProvider,
    private val localProvider: LocalConfigProvider,
) : ConfigProvider {

    override val keys: Set<String>
        get() = remoteProvider.keys()

    override val settings: ConfigSettings
        get() = remoteProvider.settings

    // A locally stored value wins over the remote one when local config is switched on.
    override fun lookup(key: String): String? {
        // The flag counts as off when absent; a null local value still falls through to the remote
        // lookup.
        return (if (localProvider.prefs.getBoolean("local_config_enabled", false)) {
            localProvider.get(key)
        } else {
            null
        }) ?: remoteProvider.lookup(key)
    }

}
