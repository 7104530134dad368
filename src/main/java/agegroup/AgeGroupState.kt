package agegroup

/** One age option of the age screen and whether it is the picked one. */
data class AgeGroupState(val ageGroup: AgeGroup, val isSelected: Boolean)
