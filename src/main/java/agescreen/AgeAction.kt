/*
 * Defines the age screen's actions: going back, and choosing an age group.
 */
package agescreen

import agegroup.AgeGroup
import mvi.MviAction

sealed interface AgeAction : MviAction

data object BackClicked : AgeAction

data class AgeSelected(val ageGroup: AgeGroup) : AgeAction
