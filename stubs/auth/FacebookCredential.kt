// Stand-in for Firebase Auth's FacebookAuthCredential (sign-in can't run here). It holds what it is given.
package auth

class FacebookCredential(val accessToken: String) : AuthCredential()
