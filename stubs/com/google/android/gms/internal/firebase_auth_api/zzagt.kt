// Stand-in for Firebase Auth's reCAPTCHA settings (sign-in can't run here): the providers reCAPTCHA is enforced for.
package com.google.android.gms.internal.firebase_auth_api

class zzagt(private val enforcedProviders: Set<String>) {
    fun zzc(provider: String): Boolean = provider in enforcedProviders
}
