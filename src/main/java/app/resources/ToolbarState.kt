/*
 * ToolbarState is the bottom bar's BottomBarState under a second name.
 */
package app.resources

typealias ToolbarState = app.profile.bottombar.BottomBarState
