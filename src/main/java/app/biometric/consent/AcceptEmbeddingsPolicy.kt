/*
 * Handles consent acceptance: records a granted tap, marks the embeddings privacy policy accepted
 * in the legal repository, then dispatches a ConsentStateUpdater with value 2.
 */
package app.biometric.consent

import app.legal.model.LegalDocumentType

class AcceptEmbeddingsPolicy(
    private val viewModel: BiometricConsentViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analyticsTracker.trackPermissionTap(true)
        viewModel.legalsRepository.apply {
            saveDocuments(
                data = listOf(
                    getDocumentStatus(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS).copy(accepted = true),
                ),
            )
        }
        viewModel.dispatchEvent(ConsentStateUpdater(viewModel, 2))
    }
}
