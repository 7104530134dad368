package veltenix.app.core.biometric

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The biometric consent screen's arguments: what the asking screen gets back with the answer. */
@Parcelize
data class BiometricConsentInputParams(val params: Parcelable) : Parcelable
