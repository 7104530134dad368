// Stand-in for Firebase Auth's GoogleAuthCredential (sign-in can't run here). It holds what it is given.
package auth

class GoogleCredential(val idToken: String?, val accessToken: String?) : AuthCredential()
