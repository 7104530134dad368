package velsazo

import veltenix.CardHandGroup

/**
 * Pairs a veltenix with its updatedTime, stored as a Long.
 */
internal data class UiVeltenix(
    val veltenix: CardHandGroup,
    val updatedTime: Long
)
