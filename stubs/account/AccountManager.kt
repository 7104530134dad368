package account

import app.coroutines.CoroutineScopeProvider
import app.coroutines.DispatchersProvider
import app.storage.UserPrefs
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the backend sign-in (its server can't be reached here): [authorize] runs [signIn] and keeps the
 * token it gives (a test may give it another sign-in); the signed-in user's id is kept in [userPrefs] (a new one at the
 * first sign-in on this device).
 */
class AccountManager(
    val coroutineScopeProvider: CoroutineScopeProvider,
    val remoteDataSource: RemoteDataSource,
    val dispatchers: DispatchersProvider,
    val userPrefs: UserPrefs,
    var signIn: suspend () -> String = { UUID.randomUUID().toString() },
) {
    var token: String? = null
        private set

    val tokenProvider: AccountManager get() = this

    /** The signed-in user's id, once there is one. */
    val userId = MutableStateFlow(userPrefs.userId)

    @JvmName("currentToken")
    fun getToken(): String? = token

    suspend fun authorize(): Result<String> = runCatching { signIn() }.onSuccess {
        token = it
        userId.value = userPrefs.userId ?: UUID.randomUUID().toString().also { id -> userPrefs.userId = id }
    }
}
