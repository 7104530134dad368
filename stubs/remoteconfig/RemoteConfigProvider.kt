// Stand-in for the app's Firebase Remote Config wrapper (Remote Config can't fetch here): it answers from the
// values it is given, at construction or later by put (as a fetch would bring them).
package remoteconfig

class RemoteConfigProvider(values: Map<String, String>, val settings: ConfigSettings) {
    private val values = values.toMutableMap()

    /** As the DI builds it (SwitchingProvider id 28): nothing can be fetched here, so it holds the app's in-app
     *  defaults (config.configDefaults, as setDefaults gives them), and fetches at most every 12 hours (Remote Config's
     *  default). */
    constructor(configSet: javax.inject.Provider<*>, scope: app.coroutines.CoroutineScopeProvider) :
        this(config.configDefaults, ConfigSettings(43200))

    fun keys(): Set<String> = values.keys

    fun lookup(key: String): String? = values[key]

    fun put(key: String, value: String) {
        values[key] = value
    }
}
