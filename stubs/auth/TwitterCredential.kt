// Stand-in for Firebase Auth's TwitterAuthCredential (sign-in can't run here). It holds what it is given.
package auth

class TwitterCredential(val token: String, val secret: String) : AuthCredential()
