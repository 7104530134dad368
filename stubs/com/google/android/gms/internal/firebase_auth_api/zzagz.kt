// Stand-in for Firebase Auth's internal record of an enrolled second factor (sign-in can't run here):
// uid, display name, enrollment time, and either a phone number or TOTP info.
package com.google.android.gms.internal.firebase_auth_api

class zzagz(
    private val uid: String,
    private val displayName: String?,
    private val enrollmentTimestamp: Long,
    private val phoneNumber: String?,
    private val totpInfo: zzahl?
) {
    fun zza(): Long = enrollmentTimestamp
    fun zzb(): zzahl? = totpInfo
    fun zzc(): String? = displayName
    fun zzd(): String = uid
    fun zze(): String = phoneNumber ?: ""
}
