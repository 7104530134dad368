// Stand-in for Firebase Auth's credential base type (sign-in can't run here). It holds what it is given.
package auth

abstract class AuthCredential
