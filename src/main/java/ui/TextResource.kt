/*
 * Lets package ui name uitext.TextResource simply as TextResource.
 */
package ui

typealias TextResource = uitext.TextResource
