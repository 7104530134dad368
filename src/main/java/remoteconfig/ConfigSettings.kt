package remoteconfig

/** How the remote config is fetched: at most once per [minimumFetchIntervalSeconds]. */
class ConfigSettings(val minimumFetchIntervalSeconds: Long)
