package onboardingmodel

import mvi.UiState

/** The get-started screen's state: whether sign-in and the terms are loading. */
data class OnboardingState(val isLoading: Boolean) : UiState
