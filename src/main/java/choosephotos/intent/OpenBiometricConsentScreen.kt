/*
 * Effect asking to open the biometric consent screen with a payload.
 */
package choosephotos.intent

import app.media.BiometricConsentPayload

data class OpenBiometricConsentScreen(
    val biometricConsentPayload: BiometricConsentPayload
) : ChoosePhotosEffect
