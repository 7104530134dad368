// Stand-in for Firebase Performance's remote-config manager (Firebase can't run here): the one instance, holding nothing.
package com.google.firebase.perf.config

class RemoteConfigManager private constructor() {
    companion object {
        private val instance = RemoteConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
