/*
 * uitext.TextResource, reachable here as TextResource for the bottom bar's labels.
 */
package app.profile.bottombar

typealias TextResource = uitext.TextResource
