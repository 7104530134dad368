/*
 * Parcelable result holding whether consent was accepted and an optional parcelable payload.
 */
package app.biometric.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometricConsentAcceptanceResult(
    val isAccepted: Boolean,
    val parcelablePayload: Parcelable?,
) : Parcelable
