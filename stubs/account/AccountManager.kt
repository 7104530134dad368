package account

import java.util.UUID

/**
 * Stand-in for the backend sign-in (its server can't be reached here): [authorize] runs [signIn] and keeps the
 * token it gives; a test may give it another sign-in.
 */
class AccountManager(var signIn: suspend () -> String = { UUID.randomUUID().toString() }) {
    var token: String? = null
        private set

    val tokenProvider: AccountManager get() = this

    @JvmName("currentToken")
    fun getToken(): String? = token

    suspend fun authorize(): Result<String> = runCatching { signIn() }.onSuccess { token = it }
}
