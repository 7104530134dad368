// Stand-in for Firebase Auth's GithubAuthCredential (sign-in can't run here). It holds what it is given.
package auth

class GithubCredential(val token: String) : AuthCredential()
