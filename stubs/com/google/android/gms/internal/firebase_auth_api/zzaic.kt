// Stand-in for Firebase Auth's internal sign-in (verify-assertion) request data (sign-in can't run here).
// It holds what it is given.
package com.google.android.gms.internal.firebase_auth_api

class zzaic(
    val idToken: String?,
    val accessToken: String?,
    val providerId: String?,
    val authCode: String?,
    val secret: String?,
    val serverAuthCode: String?,
    val tenantId: String?,
    val nonce: String?,
    val pendingToken: String?
)
