/*
 * Lets package ui name uitext.TextResource as ResourceText.
 */
package ui

typealias ResourceText = uitext.TextResource
