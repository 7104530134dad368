/*
 * Names uitext.TextResource within this package.
 */
package choice

typealias TextResource = uitext.TextResource
