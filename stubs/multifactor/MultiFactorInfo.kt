// Stand-in for Firebase Auth's MultiFactorInfo (sign-in can't run here): one enrolled second factor.
package multifactor

abstract class MultiFactorInfo(val uid: String, val displayName: String?, val enrollmentTimestamp: Long)
