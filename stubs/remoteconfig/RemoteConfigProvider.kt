// Stand-in for the app's Firebase Remote Config wrapper (Remote Config can't fetch here): it answers from the
// values it is given.
package remoteconfig

class RemoteConfigProvider(private val values: Map<String, String>, val settings: ConfigSettings) {
    fun keys(): Set<String> = values.keys

    fun lookup(key: String): String? = values[key]
}
