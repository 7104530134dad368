// Stand-in for Firebase Auth's PhoneMultiFactorInfo (sign-in can't run here).
package multifactor

class PhoneMultiFactorInfo(enrollmentTimestamp: Long, uid: String, displayName: String?, val phoneNumber: String) :
    MultiFactorInfo(uid, displayName, enrollmentTimestamp)
