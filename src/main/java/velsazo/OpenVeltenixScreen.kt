package velsazo

import veltenix.CardHandGroup

/**
 * Navigation to the veltenix screen for a single CardHandGroup.
 */
internal data class OpenVeltenixScreen(val veltenix: CardHandGroup) : VelsaZoNavigation
