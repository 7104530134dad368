/*
 * Holds whether a top bar shows its back button; equal flags compare equal.
 */
package ui

data class TopBarStyle(val showBackButton: Boolean)
