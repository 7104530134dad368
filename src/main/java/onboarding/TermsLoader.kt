/*
 * Runs authorization with the loading flag raised. On success it stores both legal documents and
 * records that the get-started screen was passed. Both outcomes clear the flag before any event is
 * sent.
 */
package onboarding

import documents.LegalDocumentType
import java.util.concurrent.CancellationException
import lambdas.EventLambda
import onboardingmodel.OnboardingState

/**
 * Authorizes the user, then stores the legal documents and marks the get-started screen as passed.
 */
internal class TermsLoader(private val viewModel: OnboardingViewModel) {

	suspend fun load() {

		viewModel.setState(data = { OnboardingState(true) })
		val runCatching = viewModel.accountManager.authorize()

		// On success exceptionOrNull() is null, so exactly one of the two blocks below acts.
		if (runCatching.isSuccess) {
			viewModel.setState(data = { OnboardingState(false) })
			// Only document metadata is saved, because content is set to null on each copy.
			val documents = listOf(
				viewModel.legalRepository.getDocument(LegalDocumentType.TERMS_AND_CONDITIONS),
				viewModel.legalRepository.getDocument(LegalDocumentType.PRIVACY_POLICY)
			).map { legalDoc -> legalDoc.copy(content = null) }
			viewModel.legalRepository.saveDocuments(data = documents)
			viewModel.navigationPrefs.getStartedScreenPassed = true
			viewModel.send(data = EventLambda(18))
		}

		with(viewModel) {
			runCatching.exceptionOrNull()?.let { exception ->
				setState(data = { OnboardingState(false) })

				// A cancelled authorization clears the flag but sends no failure event.
				if (exception is CancellationException) {
					return
				}
				send(data = EventLambda(19))
			}
		}
	}

}
