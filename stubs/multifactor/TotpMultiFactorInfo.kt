// Stand-in for Firebase Auth's TotpMultiFactorInfo (sign-in can't run here).
package multifactor

import com.google.android.gms.internal.firebase_auth_api.zzahl

class TotpMultiFactorInfo(uid: String, displayName: String?, enrollmentTimestamp: Long, val totpInfo: zzahl) :
    MultiFactorInfo(uid, displayName, enrollmentTimestamp)
