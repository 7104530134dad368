/*
 * A bottom bar label that shows text held as a TextResource.
 */
package app.profile.bottombar

data class TextLabel(val text: TextResource) : BottomBarLabel
