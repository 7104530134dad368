/*
 * uitext.TextResource named from app.resources; its values need no conversion.
 */
package app.resources

typealias TextResource = uitext.TextResource
