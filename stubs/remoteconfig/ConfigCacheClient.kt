// Stand-in for Firebase Remote Config's cache client (com.google.firebase:firebase-config).
package remoteconfig

class ConfigCacheClient
