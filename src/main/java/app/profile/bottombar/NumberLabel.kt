/*
 * A bottom bar label that shows a number; two labels are equal when their numbers match.
 */
package app.profile.bottombar

data class NumberLabel(val number: Int) : BottomBarLabel
