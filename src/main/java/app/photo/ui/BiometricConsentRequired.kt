package app.photo.ui

import android.net.Uri

/** The picked photo may be analysed only once the biometric consent is given. */
data class BiometricConsentRequired(val photoUri: Uri) : ChoosePhotoEvent
