/*
 * Holds the age screen's UI state: its age options, each marked selected or not.
 */
package agescreen

import agegroup.AgeGroupState
import mvi.UiState

data class AgeState(val ageGroups: List<AgeGroupState>) : UiState
