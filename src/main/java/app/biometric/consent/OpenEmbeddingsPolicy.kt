/*
 * Reads the embeddings privacy policy URL from the legal repository and dispatches a
 * NavigateEffect carrying it, with value 0.
 */
package app.biometric.consent

import app.legal.model.LegalDocumentType

class OpenEmbeddingsPolicy(private val viewModel: BiometricConsentViewModel) {
    suspend operator fun invoke() {
        val url = viewModel.legalsRepository.getDocumentStatus(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS).url
        viewModel.dispatchEvent(NavigateEffect(url, 0))
    }
}
