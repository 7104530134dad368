/*
 * VelsaZo navigation to the biometric consent screen, carrying a photo Uri.
 */
package velsazo

import android.net.Uri

internal data class OpenBiometricConsentScreen(val photoUri: Uri) : VelsaZoNavigation
