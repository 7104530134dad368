// Stand-in for Firebase Auth's PlayGamesAuthCredential (sign-in can't run here). It holds what it is given.
package auth

class PlayGamesCredential(val serverAuthCode: String) : AuthCredential()
