package app.onboarding.flow

import android.net.Uri
import app.models.Gender
import app.ui.topbar.TopBarState
import mvi.UiState

/** The gender screen: the picked gender (none yet at first), the first photo, the progress and the top bar. */
data class OnboardingState(
    val gender: Gender?,
    val photo: Uri,
    val progress: Float,
    val topBar: TopBarState,
) : UiState
