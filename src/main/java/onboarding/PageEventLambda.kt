package onboarding

import documents.LegalDocumentType
import onboardingmodel.OnboardingEffect

/** The get-started screen's legal links: 1 opens the terms and conditions, 2 the privacy policy. */
internal class PageEventLambda(private val viewModel: OnboardingViewModel, private val kind: Int) : () -> OnboardingEffect {
    override fun invoke() = OnboardingEffect.OpenUrl(
        viewModel.legalRepository.url(if (kind == 1) LegalDocumentType.TERMS_AND_CONDITIONS else LegalDocumentType.PRIVACY_POLICY)
    )
}
