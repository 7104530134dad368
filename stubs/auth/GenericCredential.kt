// Stand-in for Firebase Auth's generic OAuth credential (sign-in can't run here). It holds what it is given.
package auth

import com.google.android.gms.internal.firebase_auth_api.zzaic

class GenericCredential(
    val providerId: String?,
    val idToken: String?,
    val accessToken: String?,
    val secret: String?,
    val nonce: String?,
    val pendingToken: String?,
    val cachedResponse: zzaic?
) : AuthCredential()
