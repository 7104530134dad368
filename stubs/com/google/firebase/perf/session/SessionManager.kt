// Stand-in for Firebase Performance's session manager (Firebase can't run here): the one instance, holding nothing.
package com.google.firebase.perf.session

class SessionManager private constructor() {
    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
