package config

import remoteconfig.ConfigSettings

/** The app's remote config: its keys, its settings and each key's value. */
interface ConfigProvider {
    val keys: Set<String>
    val settings: ConfigSettings
    fun lookup(key: String): String?
}
