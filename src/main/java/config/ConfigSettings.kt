package config

/** The config settings binding (ConfigSettingsImpl). */
interface ConfigSettings
