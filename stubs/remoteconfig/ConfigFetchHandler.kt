// Stand-in for Firebase Remote Config's fetch handler (com.google.firebase:firebase-config).
package remoteconfig

class ConfigFetchHandler
