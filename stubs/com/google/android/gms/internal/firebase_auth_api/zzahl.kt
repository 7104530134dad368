// Stand-in for Firebase Auth's internal TOTP second-factor info (sign-in can't run here).
package com.google.android.gms.internal.firebase_auth_api

class zzahl
