// Stand-in for Firebase Remote Config's metadata client (com.google.firebase:firebase-config).
package i8

class ConfigMetadataClient
