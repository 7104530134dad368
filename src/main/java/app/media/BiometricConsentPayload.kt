package app.media

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The photos picked before biometric consent was given; the consent screen hands them back to be uploaded. */
@Parcelize
data class BiometricConsentPayload(val photoUris: List<Uri>) : Parcelable
