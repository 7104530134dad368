// Stand-in for Firebase Performance's config resolver (Firebase can't run here): the one instance, holding nothing.
package com.google.firebase.perf.config

class ConfigResolver private constructor() {
    companion object {
        private val instance = ConfigResolver()

        @JvmStatic
        fun getInstance() = instance
    }
}
