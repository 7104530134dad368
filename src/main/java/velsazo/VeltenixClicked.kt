package velsazo

import veltenix.CardHandGroup

/**
 * Veltenix event naming the CardHandGroup whose veltenix was clicked.
 */
internal data class VeltenixClicked(val veltenix: CardHandGroup) : VelsaZoEvent
