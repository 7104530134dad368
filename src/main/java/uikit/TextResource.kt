/*
 * Lets uikit code use uitext.TextResource under the same name.
 */
package uikit

typealias TextResource = uitext.TextResource
