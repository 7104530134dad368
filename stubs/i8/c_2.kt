// Stand-in for Firebase Remote Config's cache client (com.google.firebase:firebase-config).
package i8

class ConfigCacheClient
