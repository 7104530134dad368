package reshootsmodel

import domain.CardHandGroup
import mvi.UiState
import velsazo.SandTimerMode

/** The bralalin (generations list) screen's state: the user's veltenixes and how their loading went. */
data class BralalinState(
    val isPremium: Boolean,
    val hands: List<CardHandGroup> = emptyList(),
    val sandTimerMode: SandTimerMode = SandTimerMode.READY,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
) : UiState
