// Stand-in for Firebase Auth's internal record of an enrolled second factor (sign-in can't run here):
// uid, display name, enrollment time, and either a phone number or TOTP info.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagz {
    private final String uid;
    private final String displayName;
    private final long enrollmentTimestamp;
    private final String phoneNumber;
    private final zzahl totpInfo;

    public zzagz(String uid, String displayName, long enrollmentTimestamp, String phoneNumber, zzahl totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
        this.totpInfo = totpInfo;
    }

    public long zza() {
        return enrollmentTimestamp;
    }

    public zzahl zzb() {
        return totpInfo;
    }

    public String zzc() {
        return displayName;
    }

    public String zzd() {
        return uid;
    }

    public String zze() {
        return phoneNumber;
    }
}
