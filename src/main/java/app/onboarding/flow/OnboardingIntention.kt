package app.onboarding.flow

import app.billing.PurchaseResult
import mvi.MviAction

/** What the gender screen asks of its view model. */
sealed interface OnboardingIntention : MviAction {
    data class Gender(val value: app.models.Gender) : OnboardingIntention
    data class Result(val result: PurchaseResult) : OnboardingIntention
    data class PageSelected(val page: Int) : OnboardingIntention
    data object Close : OnboardingIntention
}
