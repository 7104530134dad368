package configstore

/** The config values kept on this device (ConfigRepository's local provider). */
typealias ConfigStore = localconfig.LocalConfigProvider
