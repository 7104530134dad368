/*
 * Lets package text name uitext.TextResource simply as TextResource.
 */
package text

typealias TextResource = uitext.TextResource
