// Stand-in for Firebase Remote Config's metadata client (com.google.firebase:firebase-config).
package remoteconfig

class ConfigMetadataClient
